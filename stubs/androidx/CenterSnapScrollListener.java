// Stand-in for the RecyclerView OnScrollListener that snaps its helper when scrolling stops.
package androidx;

public class CenterSnapScrollListener {
    public final CenterSnapHelper helper;

    public CenterSnapScrollListener(CenterSnapHelper helper) {
        this.helper = helper;
    }
}
