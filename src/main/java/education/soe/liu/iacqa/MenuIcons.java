package education.soe.liu.iacqa;

/**
 * A home tile's title string and icon drawable.
 */
public class MenuIcons {
    private final int titleRes;
    private final int iconRes;

    public MenuIcons(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
