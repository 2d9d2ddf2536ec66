/*
 * Turns a tapped push notification into an Intent that opens NotificationActivity, with the
 * notification wrapped as the "NOTIFICATION" extra.
 */
package radio.terrafm.app.ui.notification;

import android.content.Context;
import android.content.Intent;

import androidx.hz;

import com.onesignal.OneSignal;

import radio.terrafm.app.model.Notification;

/** The app's push-click handler: shows the tapped notification in NotificationActivity. */
public final class NotificationClickHandler implements OneSignal.ClickListener {
    private final Context context;

    public NotificationClickHandler(Context context) {
        // The application context is kept, so this long-lived listener never holds on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onClick(hz notification) {
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra("NOTIFICATION", new Notification(notification));
        // NEW_TASK is required because startActivity is called from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
