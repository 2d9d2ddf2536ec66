// Stand-in for AndroidX RecyclerView: a frame whose layout manager reads its children; b0 is R8's smoothScrollBy.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.RecyclerLayoutManager;

public class RecyclerView extends FrameLayout {
    private RecyclerLayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(RecyclerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public RecyclerLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void b0(int dx, int dy, boolean useScroller) {
        scrollBy(dx, dy);
    }
}
