/*
 * Handles a click on a dialog button tied to one notification. When the notification has a link,
 * it opens that link with an ACTION_VIEW intent. It then dismisses the dialog and finishes the
 * activity, whether or not the link was opened.
 */
package androidx;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import radio.terrafm.app.model.Notification;
import radio.terrafm.app.ui.notification.NotificationActivity;

/** The notification dialog's access button: opens the notification's link in a browser, then closes the screen. */
public final class NotificationLinkListener implements DialogInterface.OnClickListener {
    private final NotificationActivity activity;
    private final Notification notification;

    public NotificationLinkListener(NotificationActivity activity, Notification notification) {
        this.activity = activity;
        this.notification = notification;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String link = notification.link;
        if (!TextUtils.isEmpty(link)) {
            if (Uri.parse(link).getScheme() == null) link = "http://" + link;
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                // With no app able to open the link, the error is only printed and the screen
                // still closes.
                e.printStackTrace();
            }
        }
        dialog.dismiss();
        activity.finish();
    }
}
