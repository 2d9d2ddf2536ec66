// Stand-in for RecyclerView.LayoutManager: lays nothing out, reads the children and size of its view.
package androidx;

import android.view.View;
import android.view.ViewGroup;

public class RecyclerLayoutManager {
    public final ViewGroup parent;
    public final boolean vertical;

    public RecyclerLayoutManager(ViewGroup parent, boolean vertical) {
        this.parent = parent;
        this.vertical = vertical;
    }

    public int getChildCount() { return parent.getChildCount(); }
    public View getChildAt(int index) { return parent.getChildAt(index); }
    public boolean canScrollHorizontally() { return !vertical; }
    public boolean canScrollVertically() { return vertical; }
}
