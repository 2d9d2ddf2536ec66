/*
 * Checks the removal screen's confirmation dialog. The button opens a dialog titled
 * string_removal3 with the message alert_download. The negative button dismisses it and starts
 * nothing, and the positive button opens the configured redirect address with ACTION_VIEW and
 * dismisses it.
 */
package radio.terrafm.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import radio.terrafm.app.R;
import radio.terrafm.app.ui.removal.RemovalActivity;

@RunWith(RobolectricTestRunner.class)
public class RemovalTest {

    @Test
    public void removalDialogOpensTheRedirectOrCancels() {
        // Set before the activity is built. The test compares the opened data with this same
        // field, so any address works here.
        AppConfig.instance.redirect = "http://127.0.0.1:8090/novo-app";
        RemovalActivity activity = Robolectric.buildActivity(RemovalActivity.class).setup().get();

        activity.findViewById(R.id.bt_removal).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.string_removal3), shadowOf(dialog).getTitle());
        assertEquals(activity.getString(R.string.alert_download), shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dismissal runs from the main looper, so the looper is idled before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Null means the cancel started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.bt_removal).performClick();
        // A second click builds a new dialog, so the latest one is read again.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AppConfig.instance.redirect, view.getDataString());
        assertFalse(dialog.isShowing());
    }
}
