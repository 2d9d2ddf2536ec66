// Stand-in for OrientationHelper.createHorizontalHelper / createVerticalHelper (0 horizontal, 1 vertical).
package androidx;

import android.view.View;
import android.view.ViewGroup;

public class LayoutOrientationHelper extends OrientationMeasure {
    public final int orientation;

    public LayoutOrientationHelper(RecyclerLayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    /**
     * This stub uses raw view bounds, while RecyclerView's helper adds item-decoration insets and
     * margins to the start and the measurement.
     */
    @Override public int getDecoratedStart(View child) {
        return orientation == 0 ? child.getLeft() : child.getTop();
    }

    @Override public int getDecoratedMeasurement(View child) {
        return orientation == 0 ? child.getWidth() : child.getHeight();
    }

    @Override public int getStartAfterPadding() {
        ViewGroup p = layoutManager.parent;
        return orientation == 0 ? p.getPaddingLeft() : p.getPaddingTop();
    }

    @Override public int getTotalSpace() {
        ViewGroup p = layoutManager.parent;
        return orientation == 0 ? p.getWidth() - p.getPaddingLeft() - p.getPaddingRight()
                : p.getHeight() - p.getPaddingTop() - p.getPaddingBottom();
    }
}
