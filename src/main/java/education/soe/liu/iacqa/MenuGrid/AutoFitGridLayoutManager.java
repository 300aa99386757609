package education.soe.liu.iacqa.MenuGrid;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A grid with as many columns of columnWidth as the usable width holds, at least one.
 */
public class AutoFitGridLayoutManager extends GridLayoutManager {
    private final int columnWidth;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        super(context, 1);
        this.columnWidth = columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0) {
            setSpanCount(Math.max(1, width / columnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
