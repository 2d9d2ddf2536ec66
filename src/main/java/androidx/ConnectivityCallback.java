package androidx;

import android.view.View;

import radio.terrafm.app.R;

/** Network lost: shows bt_retry. Network back while it shows: retries the live video through it. */
public final class ConnectivityCallback {
    public final PlayerActivity a;

    public ConnectivityCallback(PlayerActivity activity) {
        this.a = activity;
    }

    public void a(boolean connected) {
        View retry = a.findViewById(R.id.bt_retry);
        if (retry == null) return;
        if (!connected) retry.setVisibility(View.VISIBLE);
        else if (retry.getVisibility() == View.VISIBLE) a.onClick(retry);
    }
}
