/*
 * Drives the contact form in two modes chosen by the int "ID" extra. Mode 0 posts the subject
 * "assunto", and mode 1 is titled nav_prayer and posts "oracao". Before each test the first
 * radio's site address points at a local stub, and sends are read back from it under /contact. A
 * successful send shows string_sent and closes the screen. Wrong name, email or message fields are
 * refused before any post, and a failed send shows string_send_failed and keeps the screen open.
 */
package radio.terrafm.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import radio.terrafm.app.R;
import radio.terrafm.app.ui.contact.ContactActivity;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0, null);
        AppConfig.instance.radios.get(0).url_site = server.url("/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ContactActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class).putExtra("ID", id);
        return Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
    }

    /**
     * Sets all four fields every time, so each validation case below changes only the one field
     * under test.
     */
    private static void fill(ContactActivity a, String name, String email, String subject, String message) {
        a.nameField.setText(name);
        a.emailField.setText(email);
        a.subjectField.setText(subject);
        a.messageField.setText(message);
    }

    /**
     * Polls up to 500 times at 20 ms, about ten seconds, until the progress dialog is gone and a
     * toast exists. A timeout ends the loop silently, so the assertions that follow are what catch
     * a send that never finishes.
     */
    private static void waitSent(ContactActivity a) throws InterruptedException {
        for (int i = 0; i < 500 && (a.progressDialog.isShowing() || ShadowToast.getLatestToast() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sendsContactFormAndCloses() throws Exception {
        ContactActivity a = open(0);
        fill(a, "Ana", "ana@example.com", "Programa", "Bom dia");
        a.findViewById(R.id.btSend).performClick();
        assertTrue(a.progressDialog.isShowing());
        waitSent(a);

        List<String> posts = server.posts("/contact");
        assertEquals(1, posts.size());
        assertTrue(posts.get(0).contains("name=Ana"));
        // For mode 0 the posted subject key carries "assunto", even though the subject field holds
        // other text.
        assertTrue(posts.get(0).contains("subject=assunto"));
        assertEquals(a.getString(R.string.string_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void prayerRequestSendsFromTheKeyboardAction() throws Exception {
        ContactActivity a = open(1);
        assertEquals(a.getString(R.string.nav_prayer), a.getTitle().toString());
        fill(a, "Rui", "rui@example.com", "Família", "Saúde");
        // The send action from the keyboard on the message field sends the form just as the button
        // does.
        a.messageField.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitSent(a);
        assertTrue(server.posts("/contact").get(0).contains("subject=oracao"));
    }

    @Test
    public void refusesWrongFieldsAndReportsAFailedSend() throws Exception {
        ContactActivity a = open(0);
        // Each fill makes exactly one field wrong (empty name, incomplete email, empty message),
        // and each error lands on that field.
        fill(a, "", "ana@example.com", "Programa", "Oi");
        a.findViewById(R.id.btSend).performClick();
        assertNotNull(a.nameField.getError());
        fill(a, "Ana", "ana@", "Programa", "Oi");
        a.findViewById(R.id.btSend).performClick();
        assertNotNull(a.emailField.getError());
        fill(a, "Ana", "ana@example.com", "Programa", "");
        a.findViewById(R.id.btSend).performClick();
        assertNotNull(a.messageField.getError());
        // The progress dialog never opened, so a refused form starts no send.
        assertFalse(a.progressDialog.isShowing());
        assertTrue(server.posts("/contact").isEmpty());

        // The test expects any post to this address to fail.
        AppConfig.instance.radios.get(0).url_site = "http://127.0.0.1:1/";
        fill(a, "Ana", "ana@example.com", "Programa", "Oi");
        a.findViewById(R.id.btSend).performClick();
        waitSent(a);
        assertFalse(a.progressDialog.isShowing());
        assertEquals(a.getString(R.string.string_send_failed), ShadowToast.getTextOfLatestToast());
        // After a failed send the activity stays open.
        assertFalse(a.isFinishing());
    }
}
