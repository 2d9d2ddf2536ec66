// Stand-in for AndroidX RecyclerViewAccessibilityDelegate.
package androidx;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ListAccessibilityDelegate {
    public final RecyclerView recyclerView;

    public ListAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * This stub leaves the node untouched; RecyclerView's delegate fills it from the layout
     * manager.
     */
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
    }
}
