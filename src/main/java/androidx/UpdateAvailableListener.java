/*
 * Receives app update info. When an update is available and flexible install is allowed, it calls
 * startUpdateFlowForResult on the stored manager with the activity and request code 100. That code
 * is the one the activity's result handler sees.
 */
package androidx;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/** Update-info listener: an offered, allowed update starts the store's flow for result 100. */
public final class UpdateAvailableListener implements OnSuccessListener {
    public final Yn0 manager;
    public final Activity activity;

    public UpdateAvailableListener(Yn0 manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        // An unavailable update, or one allowed only as an immediate install, is ignored.
        if (info.updateAvailability() == AppUpdateInfo.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateInfo.FLEXIBLE)) {
            manager.startUpdateFlowForResult(info, AppUpdateInfo.FLEXIBLE, activity, 100);
        }
    }
}
