/*
 * Contact form screen. onCreate and each portrait or landscape change inflate the layout and call
 * setupViews to bind the fields, the sending dialog and the send button. An intent extra ID of 1
 * switches the subject value to the prayer one and retitles the screen. Leaving through back, the
 * home arrow or finish hides the soft keyboard first.
 */
package radio.terrafm.app.ui.contact;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.SendActionListener;
import androidx.ContactSendListener;
import androidx.Y2;

import radio.terrafm.app.R;

public class ContactActivity extends Y2 {
public static final int DEFAULT_STATE = 0;
public String subject = "assunto";
public AutoCompleteTextView nameField;
public AutoCompleteTextView emailField;
public AutoCompleteTextView subjectField;
public AutoCompleteTextView messageField;

public ProgressDialog progressDialog;

@Override
 public final void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_contact);

  w().h0(true);
  setupViews();

  // A missing extra reads as 0, so the default subject stays; so does any value other than 1.
  if(getIntent().getIntExtra("ID", 0) == 1){
    subject = "oracao";
    setTitle(R.string.nav_prayer);
  }
}

@Override
 public final void onBackPressed() {
  //Esconder o teclado
  View view = this.getCurrentFocus();
  if (view != null) {
   InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
   imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
   }
  super.onBackPressed();
 }
/**
 * finish can be reached without going through onBackPressed, so the keyboard is hidden here as
 * well.
 */
@Override
 public final void finish() {
  //Esconder o teclado
  View view = this.getCurrentFocus();
  if (view != null) {
   InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
   imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
   }
  super.finish();
 }
@Override
 public final void onConfigurationChanged(Configuration newConfig) {
  super.onConfigurationChanged(newConfig);
  // Re-inflating replaces every view, so setupViews must run again to rebind the fields and build
  // a new dialog. An undefined orientation leaves the layout alone.
  if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
   setContentView(R.layout.activity_contact);

   w().h0(true);
   setupViews();
   }
 }

@Override
 public final void onDestroy() {
  super.onDestroy();
  }

@Override
 public final boolean onOptionsItemSelected(MenuItem item) {
  if (item.getItemId() == android.R.id.home) {
   onBackPressed();
   }
  // Returning true for every item, not only home, marks all menu selections as handled.
  return true;
 }

 public final void setupViews() { progressDialog = new ProgressDialog(this);
  progressDialog.setMessage(getString(R.string.string_sending));
  // With cancel disabled, the back key cannot dismiss the dialog, so only code can close it.
  progressDialog.setCancelable(false);
  nameField = findViewById(R.id.edtName);
  emailField = findViewById(R.id.edtEmail);
  messageField = findViewById(R.id.edtText);
  subjectField = findViewById(R.id.edtSubject);
  Button sendButton = findViewById(R.id.btSend);
  sendButton.setOnClickListener(new ContactSendListener(5, this));
  messageField.setOnEditorActionListener(new SendActionListener(sendButton));
 }
}
