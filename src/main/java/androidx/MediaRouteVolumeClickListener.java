/*
 * Handles a mute-toggle click: it picks muted or a restored level, applies it through the
 * controller, and queues message 2 again on the shared state's handler.
 */
package androidx;

import android.view.View;

public final class MediaRouteVolumeClickListener implements View.OnClickListener {

  public final androidx.mediarouter.app.e controller;

  public MediaRouteVolumeClickListener(androidx.mediarouter.app.e controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View volume) {
    androidx.mediarouter.app.e c = this.controller;
    DynamicRouteDialog state = c.X;

    // A pending message 2 is dropped only while an adjusting route is set; either way a new one is
    // queued 500 ms later.
    if (state.adjustingRoute != null)
      state.handler.removeMessages(2);

    state.adjustingRoute = c.U;
    boolean tintedButtonActivated = !volume.isActivated();

    // Muting sets the volume to 0, unmuting restores the last known volume
    int amount = 1;
    if (tintedButtonActivated) {
      amount = 0;
    } else {
      Integer savedVolume = (Integer) state.unmutedVolumes.get(c.U.id);

      // A saved volume of 0 or less is raised to 1, so unmuting never lands on 0; with no saved
      // value it stays 1.
      if (savedVolume != null)
        amount = Math.max(1, savedVolume.intValue());
    }
    c.t(tintedButtonActivated);
    c.W.setProgress(amount);
    c.U.requestVolume(amount);

    state.handler.sendEmptyMessageDelayed(2, 500L);
  }
}
