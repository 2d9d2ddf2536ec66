// Stand-in for MediaBrowserServiceCompat.ServiceHandler: runs at once on its own looper, else posts.
package androidx;

import android.os.Handler;
import android.os.Looper;

public final class ServiceHandler extends Handler {
    public ServiceHandler() {
        super(Looper.getMainLooper());
    }

    public void a(Runnable r) {
        if (Thread.currentThread() == getLooper().getThread()) r.run();
        else post(r);
    }
}
