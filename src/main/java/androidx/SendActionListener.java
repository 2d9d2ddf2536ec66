/*
 * Maps a text field's keyboard action to a click on a given button, so the keyboard can submit the
 * form.
 */
package androidx;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

/** The message field's keyboard action (send, done or Enter) presses the form's send button. */
public final class SendActionListener implements TextView.OnEditorActionListener {
    private final Button button;

    public SendActionListener(Button button) {
        this.button = button;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME actions arrive with a null event. Enter counts only on key-down, so one press clicks
        // once rather than again on key-up.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            button.performClick();
            // True consumes the action. False lets the field handle any other key normally.
            return true;
        }
        return false;
    }
}
