/*
 * Turns each connectivity broadcast into one connected flag for its callback, which shows the
 * retry button or retries through it.
 */
package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Connectivity receiver (kind 8): tells its callback whether a network is connected. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final ConnectivityCallback callback;
    public final int kind;

    public ConnectivityReceiver(ConnectivityCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast checks the active network again rather than reading the intent. No active
        // network counts as disconnected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        callback.onConnectivityChanged(info != null && info.isConnected());
    }
}
