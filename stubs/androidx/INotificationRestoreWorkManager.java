// Stand-in for OneSignal's INotificationRestoreWorkManager.
package androidx;

import android.content.Context;

public interface INotificationRestoreWorkManager {
    void beginEnqueueingWork(Context context, boolean shouldDelay);
}
