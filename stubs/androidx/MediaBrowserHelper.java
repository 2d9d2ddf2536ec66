// Stand-in for media-compat's MediaBrowserCompat: binds the browser service and reads its session token through the binder.
package androidx;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaBrowserHelper implements ServiceConnection {
    // The compat impl and its platform browser are this one object here.
    public final MediaBrowserHelper impl = this, browser = this;
    private final Context context;
    private final ComponentName component;
    private final BrowserConnectionCallback callback;
    private MediaSessionCompat$Token token;
    private boolean bound;

    public MediaBrowserHelper(Context context, ComponentName component, BrowserConnectionCallback callback) {
        this.context = context;
        this.component = component;
        this.callback = callback;
    }

    public void connect() {
        Intent intent = new Intent("android.media.browse.MediaBrowserService").setComponent(component);
        bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        // This stub reports a failed bind synchronously, inside connect(), while media-compat
        // delivers connection callbacks later through a handler.
        if (!bound) callback.onConnectionFailed();
    }

    public void disconnect() {
        if (bound) context.unbindService(this);
        bound = false;
        token = null;
    }

    public MediaSessionCompat$Token getSessionToken() {
        if (token == null) throw new IllegalStateException("getSessionToken() called while not connected");
        return token;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) binder = startLocally();
        // This stub takes the token straight from the in-process service object, so any other
        // binder gives no token and a connection failure; media-compat receives it over IPC.
        token = binder instanceof BrowserServiceImpl ? ((BrowserServiceImpl) binder).serviceImpl.H : null;
        if (token != null) callback.onConnected();
        else callback.onConnectionFailed();
    }

    // A host that binds no service (Robolectric) gets it created in-process, once per application, as Android would.
    private IBinder startLocally() {
        try {
            PI service = PI.running;
            if (service == null || service.getApplicationContext() != context.getApplicationContext()
                    || !service.getClass().getName().equals(component.getClassName())) {
                service = (PI) Class.forName(component.getClassName()).getDeclaredConstructor().newInstance();
                service.attach(context.getApplicationContext());
                service.onCreate();
            }
            return service.onBind(new Intent("android.media.browse.MediaBrowserService"));
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        token = null;
        callback.onConnectionSuspended();
    }
}
