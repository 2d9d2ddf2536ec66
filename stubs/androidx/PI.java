// Stand-in for androidx.media's MediaBrowserServiceCompat: an in-process browser service whose binder leads to it.
package androidx;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat$Token;

public abstract class PI extends Service implements BrowserItemSource {
    public MediaSessionCompat$Token H;
    public BrowserServiceImpl s;
    public ServiceHandler handler;
    // The last service created in this process, for a browser whose host binds none.
    public static PI running;

    public abstract BrowserRoot b(String clientPackage, int clientUid);

    public abstract void c(KI result);

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new ServiceHandler();
        s = new BrowserServiceImpl(this);
        running = this;
    }

    public void attach(Context base) {
        attachBaseContext(base);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return "android.media.browse.MediaBrowserService".equals(intent.getAction()) ? s : null;
    }
}
