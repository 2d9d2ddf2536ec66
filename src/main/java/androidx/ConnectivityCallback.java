package androidx;

import android.view.View;

import radio.terrafm.app.R;

/** Network lost: shows bt_retry. Network back while it shows: retries the live video through it. */
public final class ConnectivityCallback {
    public final PlayerActivity activity;

    public ConnectivityCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onConnectivityChanged(boolean connected) {
        View retry = activity.findViewById(R.id.bt_retry);
        if (retry == null) return;
        if (!connected) retry.setVisibility(View.VISIBLE);
        else if (retry.getVisibility() == View.VISIBLE) activity.onClick(retry);
    }
}
