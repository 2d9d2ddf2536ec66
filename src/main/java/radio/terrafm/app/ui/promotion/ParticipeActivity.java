/*
 * Builds a participation form whose eight text fields are refilled from the private "contato"
 * preferences. The title comes from the intent's "title" extra. The fields, extras, preferences
 * and a non-cancelable progress dialog are public members set up here. Both buttons use one
 * listener class told apart by the code 0 or 1, and each listener is handed this activity.
 */
package radio.terrafm.app.ui.promotion;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.Y2;
import androidx.ParticipationFormListener;
import androidx.PhoneMaskWatcher;

import radio.terrafm.app.R;

public class ParticipeActivity extends Y2 {
    public final static int ZERO = 0;

    public EditText nameField;
    public EditText emailField;
    public EditText phoneField;
    public EditText cityField;
    public EditText countryField;
    public EditText districtField;
    public EditText messageField;
    public EditText addressField;

    public Bundle extras;
    public SharedPreferences preferences;
    public ProgressDialog progressDialog;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participe);
        extras = getIntent().getExtras();
        // The file name "contato" and the keys read below must match wherever this form's values
        // are saved, or the fields start empty.
        preferences = getSharedPreferences("contato", Context.MODE_PRIVATE);

        // Título da Barra
        w().h0(Boolean.TRUE);

        TextView titleView = ((TextView)findViewById(R.id.title));
        titleView.setText(extras.getString("title"));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_sending));
        // Not cancelable, so the user cannot close it by touch or back while it is shown. It is
        // only created here, not shown.
        progressDialog.setCancelable(false);

        nameField = ((EditText)findViewById(R.id.edtName));

        phoneField = ((EditText)findViewById(R.id.edtPhone));
        // The watcher is attached before the fields are restored. Because `setText` fires text
        // watchers, the stored phone also passes through the mask.
        phoneField.addTextChangedListener(new PhoneMaskWatcher(phoneField));

        cityField = ((EditText)findViewById(R.id.edtCity));
        countryField = ((EditText)findViewById(R.id.edtCountry));
        emailField = ((EditText)findViewById(R.id.edtEmail));
        districtField = ((EditText)findViewById(R.id.edtDistrict));
        messageField = ((EditText)findViewById(R.id.edtText));
        addressField = ((EditText)findViewById(R.id.edtAddress));

        nameField.setText(preferences.getString("nome", ""));
        phoneField.setText(preferences.getString("telefone", ""));
        cityField.setText(preferences.getString("cidade", ""));
        // The country field reads the "estado" key.
        countryField.setText(preferences.getString("estado", ""));
        emailField.setText(preferences.getString("email", ""));
        districtField.setText(preferences.getString("district", ""));
        messageField.setText(preferences.getString("msg", ""));
        addressField.setText(preferences.getString("address", ""));

        // The same listener class serves both buttons: code 0 (`ZERO`) for `btRemove` and 1 for
        // `bt_send`.
        findViewById(R.id.btRemove).setOnClickListener(new ParticipationFormListener(this, ZERO));
        Button bt_send = (Button) findViewById(R.id.bt_send);
        bt_send.setOnClickListener(new ParticipationFormListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        // Returns true for every item, so all menu selections count as handled here.
        return true;
    }
}
