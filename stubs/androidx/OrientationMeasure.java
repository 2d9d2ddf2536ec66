// Stand-in for RecyclerView's OrientationHelper: child and parent geometry along one axis.
package androidx;

import android.view.View;

public abstract class OrientationMeasure {
    public final RecyclerLayoutManager layoutManager;

    protected OrientationMeasure(RecyclerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedStart(View child);
    public abstract int getDecoratedMeasurement(View child);
    public abstract int getStartAfterPadding();
    public abstract int getTotalSpace();
}
