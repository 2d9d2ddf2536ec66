/*
 * Centers the RecyclerView child that sits nearest the middle of the visible area. snapToTarget
 * picks the child whose decorated center is closest to the container center along the scrollable
 * axis. calculateDistanceToFinalSnap turns that child into an x and y offset, and the recycler
 * view receives that offset. Orientation helpers are cached per layout manager and rebuilt when
 * the layout manager changes.
 */
package androidx;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends FlingHandler {

    /**
     * Listener created with a reference back to this helper.
     */
    public final CenterSnapScrollListener scrollListener = new CenterSnapScrollListener(this);
    public LayoutOrientationHelper horizontalHelper;
    public LayoutOrientationHelper verticalHelper;
    /**
     * When this is null, snapToTarget does nothing.
     */
    public RecyclerView recyclerView;

    /**
     * Signed offset from the container center to the child's center; a positive value means the
     * child's center lies past the container center. Example: start 100 and measurement 200, with
     * padding start 0 and total space 300, give 100 + 100 - 150 = 50.
     */
    public static int distanceToCenter(View targetView,
                                       OrientationMeasure helper) {
        final int childTopStart = helper.getDecoratedStart(targetView);
        final int childMeasure = helper.getDecoratedMeasurement(targetView) / 2;
        final int containerCenter = helper.getStartAfterPadding() +
                helper.getTotalSpace() / 2;
        return childTopStart + childMeasure - containerCenter;
    }

    /**
     * Returns null for an empty layout. On equal distances the earlier child wins, because the
     * comparison is strict.
     */
    public static View findCenterView(RecyclerLayoutManager layoutManager,
                                      OrientationMeasure helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) return null;
        View closestChild = null;
        int closestDistance = Integer.MAX_VALUE;
        final int containerCenter = helper.getStartAfterPadding() +
                helper.getTotalSpace() / 2;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            final int childTopStart = helper.getDecoratedStart(child);
            final int childMeasure = helper.getDecoratedMeasurement(child) / 2;
            final int distance = Math.abs(childTopStart + childMeasure -containerCenter);
            if(distance < closestDistance) {
                closestDistance = distance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * An axis the layout manager cannot scroll gets 0, so a vertical-only list yields {0, dy}.
     */
    public final int[] calculateDistanceToFinalSnap(RecyclerLayoutManager layoutManager,
                                                    View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView,
                    getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView,
                    getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * The cached helper is reused only while it belongs to the same layout manager; otherwise a
     * new one replaces it, so a layout manager swap does not measure with a stale helper.
     */
    public final OrientationMeasure getHorizontalHelper(final RecyclerLayoutManager layoutManager) {
        final OrientationMeasure helper = this.horizontalHelper;
        if (helper == null || helper.layoutManager != layoutManager) {
            this.horizontalHelper = new LayoutOrientationHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public final OrientationMeasure getVerticalHelper(final RecyclerLayoutManager layoutManager) {
        final OrientationMeasure helper = this.verticalHelper;
        if (helper == null || helper.layoutManager != layoutManager) {
            this.verticalHelper = new LayoutOrientationHelper(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    public final void snapToTarget() {
        if (this.recyclerView != null) {
            RecyclerView recyclerView = this.recyclerView;
            RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View snapView = null;
                // Vertical scrolling takes precedence when both axes scroll, so the center child
                // is then chosen by vertical position alone.
                if (layoutManager.canScrollVertically())
                    snapView = findCenterView(layoutManager,
                            this.getVerticalHelper(layoutManager));
                else if (layoutManager.canScrollHorizontally())
                    snapView = findCenterView(layoutManager,
                            this.getHorizontalHelper(layoutManager));
                if (snapView != null) {
                    int[] out = this.calculateDistanceToFinalSnap(layoutManager, snapView);
                    int dx = out[0];
                    int dy = out[1];
                    // A child that is already centered produces no call to b0.
                    if (dx != 0 || dy != 0)
                        this.recyclerView.b0(dx, dy, false);
                }
            }
        }
    }
}
