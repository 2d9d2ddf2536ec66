/*
 * Install-state listener that calls completeUpdate on its manager once the update has downloaded.
 */
package androidx;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** Install-state listener: a downloaded update is completed. */
public final class UpdateDownloadedListener implements InstallStateUpdatedListener {
    public final Yn0 manager;

    public UpdateDownloadedListener(Yn0 manager) {
        this.manager = manager;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Downloading, installing, failed and every other status pass through without action.
        if (state.installStatus() == InstallState.DOWNLOADED) manager.completeUpdate();
    }
}
