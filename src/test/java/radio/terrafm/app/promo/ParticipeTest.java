/*
 * Drives the promotion participation form against a local stub server. Before each test the first
 * radio's promotion URL points at the stub, and name, phone, city and email are saved in the
 * "contato" preferences, so the form opens already filled. The tests cover a successful send that
 * posts URL-encoded fields and saves the district, validation that stops at the first wrong field
 * (phone before email), a failed post, and removal of the saved data, which happens only after the
 * user confirms.
 */
package radio.terrafm.app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import radio.terrafm.app.R;
import radio.terrafm.app.ui.promotion.ParticipeActivity;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ParticipeTest {

    private StubServer server;
    private SharedPreferences saved;

    @Before
    public void start() throws Exception {
        server = new StubServer(0, null);
        // The post is later read from this stub under /participe, so the participation address is
        // taken from the server of this promotion URL.
        AppConfig.instance.radios.get(0).url_promotion = server.url("/promotions.json");
        saved = RuntimeEnvironment.getApplication().getSharedPreferences("contato", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once, so the activity sees these values
        // when it opens right after.
        saved.edit().putString("nome", "Ana").putString("telefone", "51987654321").putString("cidade", "Porto Alegre")
                .putString("email", "ana@exemplo.com").apply();
    }

    @After
    public void stop() {
        // Stopped after every test so each test gets its own server.
        server.stop();
    }

    private static ParticipeActivity open() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ParticipeActivity.class).putExtra("title", "Show de Verão");
        return Robolectric.buildActivity(ParticipeActivity.class, intent).setup().get();
    }

    /**
     * The progress dialog is itself the latest alert dialog while sending, so the wait skips it
     * and returns only the dialog that reports the result.
     */
    private static AlertDialog resultOf(ParticipeActivity activity) throws InterruptedException {
        Loop.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog() != activity.progressDialog);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void sendSavesAndPostsTheParticipation() throws Exception {
        ParticipeActivity activity = open();
        assertEquals("Show de Verão", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The eleven saved digits are shown formatted: area code 51 in parentheses, then 98765, a
        // hyphen and 4321.
        assertEquals("(51) 98765-4321", activity.phoneField.getText().toString());
        activity.districtField.setText("Centro");

        activity.findViewById(R.id.bt_send).performClick();
        // The progress dialog shows as soon as the button is clicked, before the background post
        // has answered.
        assertTrue(activity.progressDialog.isShowing());
        AlertDialog result = resultOf(activity);

        assertEquals(activity.getString(R.string.promo_sent), shadowOf(result).getMessage().toString());
        assertFalse(activity.progressDialog.isShowing());
        String post = server.posts("/participe").get(0);
        // Values are percent-encoded: the space becomes %20, the accented letter becomes its UTF-8
        // bytes %C3%A3, and the phone is posted in its formatted form, so its parentheses become
        // %28 and %29.
        assertTrue(post, post.contains("title=Show%20de%20Ver%C3%A3o") && post.contains("nome=Ana")
                && post.contains("telefone=%2851%29%2098765-4321") && post.contains("district=Centro"));
        // The district typed before sending is stored with the other saved contact data.
        assertEquals("Centro", saved.getString("district", null));
    }

    @Test
    public void sendStopsAtAWrongFieldAndReportsAFailedPost() throws Exception {
        ParticipeActivity activity = open();
        // A seven-digit phone and a truncated email are both wrong, yet only the phone gets an
        // error, so validation stops at the first failing field and phone comes before email.
        activity.phoneField.setText("5198765");
        activity.emailField.setText("ana@");
        activity.findViewById(R.id.bt_send).performClick();
        assertNotNull(activity.phoneField.getError());
        assertNull(activity.emailField.getError());

        // Ten digits pass the phone check, so the email is validated next and now fails.
        activity.phoneField.setText("5133334444");
        activity.findViewById(R.id.bt_send).performClick();
        assertNotNull(activity.emailField.getError());
        // No post is made while any field is wrong.
        assertTrue(server.posts("/participe").isEmpty());

        // A stub that is started and then stopped gives an address where the post is expected to
        // fail, which the form reports with promo_not_sent.
        StubServer gone = new StubServer(0, null);
        gone.stop();
        AppConfig.instance.radios.get(0).url_promotion = gone.url("/promotions.json");
        activity.emailField.setText("ana@exemplo.com");
        activity.findViewById(R.id.bt_send).performClick();
        assertEquals(activity.getString(R.string.promo_not_sent), shadowOf(resultOf(activity)).getMessage().toString());
    }

    @Test
    public void removeClearsTheSavedDataOnlyWhenConfirmed() {
        ParticipeActivity activity = open();
        activity.findViewById(R.id.btRemove).performClick();
        // Idling runs the click handling posted to the main looper. After the negative button the
        // saved name is still there.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ana", saved.getString("nome", null));

        activity.findViewById(R.id.btRemove).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button empties the whole preference file and clears the visible fields too.
        assertTrue(saved.getAll().isEmpty());
        assertEquals("", activity.nameField.getText().toString());
        assertEquals("", activity.phoneField.getText().toString());
    }
}
