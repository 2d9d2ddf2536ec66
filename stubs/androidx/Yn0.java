// Stand-in for Play Core's AppUpdateManager: no Play Store here, so its service has no connection.
package androidx;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public class Yn0 {
    public final Iv0 a = new Iv0();
    public final Context c;
    public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public Yn0(Context context) {
        this.c = context;
    }

    /** registerListener. */
    public void a(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /** startUpdateFlowForResult: sends the store's update intent for a result. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
        if (!info.isUpdateTypeAllowed(type)) return false;
        try {
            activity.startIntentSenderForResult(info.intent.getIntentSender(), requestCode, null, 0, 0, 0);
            return true;
        } catch (IntentSender.SendIntentException e) {
            return false;
        }
    }

    /** completeUpdate: the store installs the downloaded update; there is none here. */
    public void completeUpdate() {
    }
}
