/*
 * Follows a push notification click into NotificationActivity. OneSignal.click with a ZO starts
 * the activity from the application, and the activity shows an alert dialog with the title, a
 * scrolling body holding an optional image and the message, and an access button when there is a
 * link. Access opens the link with ACTION_VIEW and finishes, OK dismisses the dialog and finishes,
 * and an activity started with no extras finishes at once.
 */
package radio.terrafm.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.ZO;

import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import radio.terrafm.app.R;
import radio.terrafm.app.ui.notification.NotificationActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void pushClickShowsTheDialogAndAccessOpensTheLink() {
        Application app = RuntimeEnvironment.getApplication();
        // The four strings come back as the dialog title, the message, an image in the body and
        // the link opened by the access button.
        OneSignal.click(new ZO("Promoção", "Ganhe ingressos", "http://127.0.0.1:1/foto.png", "www.terrafm.example/promo"));
        // The click started the activity through the application context, so the intent is read
        // from the application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), started.getComponent().getClassName());

        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, started).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Promoção", shadowOf(dialog).getTitle());
        // The dialog's view is a ScrollView around a LinearLayout, with the image first and the
        // message second.
        LinearLayout body = (LinearLayout) ((ScrollView) shadowOf(dialog).getView()).getChildAt(0);
        assertTrue(body.getChildAt(0) instanceof ImageView);
        assertEquals("Ganhe ingressos", ((TextView) body.getChildAt(1)).getText().toString());
        assertEquals(activity.getString(R.string.string_access), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling runs the button's click handling that was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.terrafm.example/promo", view.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void okClosesAndNoExtraCloses() {
        OneSignal.click(new ZO("Aviso", "Sem link", null, null));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, started).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Without an image the body holds only the message.
        assertEquals(1, ((LinearLayout) ((ScrollView) shadowOf(dialog).getView()).getChildAt(0)).getChildCount());
        // Without a link the neutral access button is not shown.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEUTRAL).isShown());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());

        // Built without any extras, the activity finishes right away.
        assertTrue(Robolectric.buildActivity(NotificationActivity.class).setup().get().isFinishing());
    }
}
