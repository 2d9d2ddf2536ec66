// Stand-in for mediarouter's volume-slider row of the dynamic controller dialog.
package androidx.mediarouter.app;

import android.view.View;
import android.widget.SeekBar;

import androidx.DynamicRouteDialog;
import androidx.mediarouter.media.RouteInfo;

public class e {
    public final DynamicRouteDialog X;
    public final RouteInfo U;
    public final View V;
    public final SeekBar W;

    public e(DynamicRouteDialog dialog, RouteInfo route, View muteButton, SeekBar slider) {
        X = dialog;
        U = route;
        V = muteButton;
        W = slider;
    }

    /** Shows the mute state; muting keeps the slider's volume to restore on unmute. */
    public void t(boolean mute) {
        if (V.isActivated() == mute) return;
        V.setActivated(mute);
        if (mute) X.unmutedVolumes.put(U.id, W.getProgress());
        else X.unmutedVolumes.remove(U.id);
    }
}
