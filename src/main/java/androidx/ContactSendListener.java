/*
 * Checks the contact form fields in order, then posts them on a background thread and reports the
 * outcome on the UI thread. The first failing field gets the error and the focus and stops the
 * check, so only one error shows at a time. A successful send closes the screen, and a failure
 * keeps it open with the entered text.
 */
package androidx;

import android.app.ProgressDialog;
import android.util.Patterns;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import java.net.URL;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import radio.terrafm.app.R;
import radio.terrafm.app.ui.contact.ContactActivity;

/**
 * Send button of the contact form (kind 5): checks the fields, then posts the form with its subject
 * ("assunto" or "oracao") to the url_contact setting, taken relative to the station's site, and shows the result.
 */
public final class ContactSendListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ContactSendListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Only kind 5 acts, and other kinds ignore clicks.
        if (kind != 5) return;
        ContactActivity activity = (ContactActivity) target;
        String name = text(activity.nameField), email = text(activity.emailField);
        String title = text(activity.subjectField), message = text(activity.messageField);
        // || short-circuits, so name, email, subject and message are checked in that order, and
        // fields after the first failure are left unmarked.
        if (missing(activity, activity.nameField, name.isEmpty(), R.string.string_required)
                || missing(activity, activity.emailField, !Patterns.EMAIL_ADDRESS.matcher(email).matches(), R.string.string_invalid_email)
                || missing(activity, activity.subjectField, title.isEmpty(), R.string.string_required)
                || missing(activity, activity.messageField, message.isEmpty(), R.string.string_required)) return;

        ProgressDialog dialog = activity.progressDialog;
        dialog.show();
        // Built on the UI thread from trimmed values, so the worker thread reads no views.
        FormBody form = new FormBody.Builder().add("name", name).add("email", email).add("title", title)
                .add("message", message).add("subject", activity.subject).build();
        new Thread(() -> {
            boolean sent;
            try {
                // url_contact is resolved against the site URL. An absolute path replaces the
                // site's whole path, and a relative one replaces only its last segment.
                String url = new URL(new URL(AppConfig.instance.radios.get(0).url_site), activity.getString(R.string.url_contact)).toString();
                // Only a 2xx status counts as sent. try-with-resources closes the response.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(form).build()).execute()) {
                    sent = response.isSuccessful();
                }
            } catch (Exception e) {
                sent = false;
            }
            boolean ok = sent;
            // Toast and finish must run on the UI thread. isShowing avoids dismissing a dialog
            // that is already gone.
            activity.runOnUiThread(() -> {
                if (dialog.isShowing()) dialog.dismiss();
                Toast.makeText(activity, ok ? R.string.string_sent : R.string.string_send_failed, Toast.LENGTH_LONG).show();
                if (ok) activity.finish();
            });
        }).start();
    }

    /**
     * Trimming makes input of only whitespace count as empty.
     */
    private static String text(AutoCompleteTextView field) {
        return field.getText().toString().trim();
    }

    /** Marks the field and moves the focus to it when it is wrong. */
    private static boolean missing(ContactActivity activity, AutoCompleteTextView field, boolean wrong, int error) {
        if (wrong) {
            field.setError(activity.getString(error));
            field.requestFocus();
        }
        return wrong;
    }
}
