// Stand-in for RecyclerView's SnapHelper / OnFlingListener base.
package androidx;

public abstract class FlingHandler {
}
