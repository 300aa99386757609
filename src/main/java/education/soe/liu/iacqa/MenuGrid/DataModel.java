package education.soe.liu.iacqa.MenuGrid;

/**
 * One home tile: its label, its icon drawable and its background colour as a hex string.
 */
public class DataModel {
    public String text;
    public int drawable;
    public String color;

    public DataModel(String text, int drawable, String color) {
        this.text = text;
        this.drawable = drawable;
        this.color = color;
    }
}
