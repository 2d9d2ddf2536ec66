package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Connectivity receiver (kind 8): tells its callback whether a network is connected. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final ConnectivityCallback a;
    public final int b;

    public ConnectivityReceiver(ConnectivityCallback callback, int kind) {
        this.a = callback;
        this.b = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        a.a(info != null && info.isConnected());
    }
}
