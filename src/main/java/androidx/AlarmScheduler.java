/*
 * Holds one static call that passes the alarm type, the trigger time in milliseconds and the
 * PendingIntent unchanged to AlarmManager.setExact.
 */
package androidx;

import android.app.AlarmManager;
import android.app.PendingIntent;

public abstract class AlarmScheduler {

    /**
     * Wrapper around {@link AlarmManager#setExact(int, long, PendingIntent)}.
     */
    public static void setExactAlarm(
            AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setExact(type, triggerAtMillis, operation);
    }
}
