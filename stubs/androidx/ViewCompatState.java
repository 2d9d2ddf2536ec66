// Stand-in for AndroidX ViewCompat's static view map (read and unused by ListViewAutoScroller).
package androidx;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
