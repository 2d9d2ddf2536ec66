// Stand-in for AndroidX AccessibilityNodeInfoCompat: wraps the platform node info.
package androidx;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
