// Stand-in for Play Core's AppUpdateInfo: the store's answer, with its update intent when one is offered.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1, UPDATE_AVAILABLE = 2, FLEXIBLE = 0;
    public final String packageName;
    public final PendingIntent intent;
    private final int availability;

    public AppUpdateInfo(String packageName, int availability, PendingIntent intent) {
        this.packageName = packageName;
        this.availability = availability;
        this.intent = intent;
    }

    public int updateAvailability() {
        return availability;
    }

    public boolean isUpdateTypeAllowed(int type) {
        return intent != null;
    }
}
