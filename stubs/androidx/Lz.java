// Stand-in for OneSignal's INotificationRestoreWorkManager.
package androidx;

import android.content.Context;

public interface Lz {
    void beginEnqueueingWork(Context context, boolean shouldDelay);
}
