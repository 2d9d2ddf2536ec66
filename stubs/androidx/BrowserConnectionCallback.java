// Stand-in for media-compat's MediaBrowserCompat.ConnectionCallback.
package androidx;

public abstract class BrowserConnectionCallback {
    public void onConnected() {
    }

    public void onConnectionSuspended() {
    }

    public void onConnectionFailed() {
    }
}
