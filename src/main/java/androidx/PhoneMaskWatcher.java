/*
 * Reformats the field after each edit. It keeps at most 11 digits, inserts the mask characters,
 * writes the result back into the same Editable and moves the cursor to the end.
 */
package androidx;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Brazilian phone mask: up to 11 digits shown as (##) ####-#### or (##) #####-####. */
public final class PhoneMaskWatcher implements TextWatcher {

    private final EditText field;
    private boolean editing;

    public PhoneMaskWatcher(EditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The replace() below fires this watcher again, and the flag makes that nested call return
        // at once.
        if (editing) {
            return;
        }
        String digits = text.toString().replaceAll("\\D", "");
        if (digits.length() > 11) {
            digits = digits.substring(0, 11);
        }
        // With 11 digits the dash goes before index 7, otherwise before index 6: "11987654321"
        // becomes "(11) 98765-4321" and "1134567890" becomes "(11) 3456-7890".
        int dash = digits.length() == 11 ? 7 : 6;
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            masked.append(i == 0 ? "(" : i == 2 ? ") " : i == dash ? "-" : "").append(digits.charAt(i));
        }
        editing = true;
        text.replace(0, text.length(), masked);
        editing = false;
        field.setSelection(field.length());
    }
}
