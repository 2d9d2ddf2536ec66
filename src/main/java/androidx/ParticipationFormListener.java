/*
 * One listener serves two buttons of the participation form, chosen by kind. Kind 0 asks for
 * confirmation, then clears the saved preferences and empties all eight fields. Any other kind
 * validates the fields and, when they pass, saves them and posts them on a background thread, then
 * reports the result in a dialog on the main thread. fields() and KEYS must stay in the same order
 * because send() pairs them by index.
 */
package androidx;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import radio.terrafm.app.R;
import radio.terrafm.app.ui.promotion.ParticipeActivity;

/** The participation form's buttons: kind 1 checks, saves and sends the form; kind 0 clears the saved data. */
public final class ParticipationFormListener implements View.OnClickListener {

    /** The "contato" preference key of each field of fields(), in the same order. */
    private static final String[] KEYS = {"nome", "telefone", "cidade", "estado", "email", "district", "msg", "address"};

    private final ParticipeActivity activity;
    private final int kind;

    public ParticipationFormListener(ParticipeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is tested, so every other kind value takes the submit path.
        if (kind == 0) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.promo_remove)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // clear() removes every entry in these preferences, not only the eight
                        // form keys.
                        activity.preferences.edit().clear().apply();
                        for (EditText field : fields()) {
                            field.setText("");
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogDismissListener(ParticipeActivity.ZERO))
                    .show();
        } else if (valid()) {
            send();
        }
    }

    private EditText[] fields() {
        ParticipeActivity a = activity;
        return new EditText[]{a.nameField, a.phoneField, a.cityField, a.countryField, a.emailField, a.districtField,
                a.messageField, a.addressField};
    }

    /** Name, a whole phone number, a well-formed e-mail and the city are needed; the first wrong field gets the error. */
    private boolean valid() {
        ParticipeActivity a = activity;
        // Digits are counted after the mask is stripped, so "(12) 3456-7890" counts 10 and passes,
        // while a nine-digit entry fails.
        int digits = a.phoneField.getText().toString().replaceAll("\\D", "").length();
        // The checks short-circuit in the order name, phone, e-mail, city, so only the first
        // failing field gets an error and focus. The form is valid only when none of them fails.
        return !(wrong(a.nameField, text(a.nameField).isEmpty(), R.string.promo_required)
                || wrong(a.phoneField, digits < 10, R.string.promo_phone)
                || wrong(a.emailField, !Patterns.EMAIL_ADDRESS.matcher(text(a.emailField)).matches(), R.string.promo_email)
                || wrong(a.cityField, text(a.cityField).isEmpty(), R.string.promo_required));
    }

    /**
     * Returns its flag unchanged so that the checks can be chained with ||.
     */
    private boolean wrong(EditText field, boolean wrong, int message) {
        if (wrong) {
            field.setError(activity.getString(message));
            field.requestFocus();
        }
        return wrong;
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    /** Saves the fields back to "contato", then posts them with the promotion's title to the promotions' panel. */
    private void send() {
        EditText[] fields = fields();
        SharedPreferences.Editor saved = activity.preferences.edit();
        FormBody.Builder form = new FormBody.Builder().add("title", activity.extras.getString("title", ""));
        for (int i = 0; i < KEYS.length; i++) {
            // The saved copy keeps the raw text, while the posted copy is trimmed.
            saved.putString(KEYS[i], fields[i].getText().toString());
            form.add(KEYS[i], text(fields[i]));
        }
        saved.apply();
        activity.progressDialog.show();
        // The form's destination is the url_participe path resolved against the first radio's
        // promotion URL.
        String panel = AppConfig.instance.radios.get(0).url_promotion;
        String path = activity.getString(R.string.url_participe);
        new Thread(() -> {
            boolean sent = false;
            // Any exception, whether a malformed URL from HttpUrl.get or a network failure, leaves
            // sent false and is reported as not sent.
            try (Response response = PromotionsFragment.client.newCall(new Request.Builder()
                    .url(HttpUrl.get(panel).resolve(path)).post(form.build()).build()).execute()) {
                sent = response.isSuccessful();
            } catch (Exception e) {
                // reported below as not sent
            }
            // The result is copied into an effectively final local so the main-thread lambda can
            // capture it.
            boolean ok = sent;
            new Handler(Looper.getMainLooper()).post(() -> {
                // The activity may be gone by the time the request finishes, so the result is
                // dropped instead of building a dialog on it.
                if (activity.isDestroyed()) {
                    return;
                }
                activity.progressDialog.dismiss();
                new AlertDialog.Builder(activity)
                        .setMessage(ok ? R.string.promo_sent : R.string.promo_not_sent)
                        .setPositiveButton(android.R.string.ok, new DialogDismissListener(ParticipeActivity.ZERO))
                        .show();
            });
        }).start();
    }
}
