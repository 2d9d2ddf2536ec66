/*
 * Opens the promotion details screen with a promotion that Gson builds from JSON, then checks the
 * HTML the screen loads into its WebView, the progress bar and the participate button. The first
 * test covers a running promotion: HTML escaping of the title, the fallback image, the line of
 * dates, line breaks and the link, and a button that opens the participation form with the raw
 * title. The second test covers an ended promotion whose start date is only slashes, where the
 * date line and the button are both absent.
 */
package radio.terrafm.app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import radio.terrafm.app.R;
import radio.terrafm.app.model.Promotion;
import radio.terrafm.app.ui.promotion.DetailsActivity;
import radio.terrafm.app.ui.promotion.ParticipeActivity;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Gson fills Result fields from matching JSON keys, and setup() takes the activity through
     * create, start and resume, so the page has been loaded by the time it returns.
     */
    private static DetailsActivity open(String json) {
        Promotion.Result promotion = new Gson().fromJson(json, Promotion.Result.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("ID", promotion);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePromotionAndOpensTheForm() {
        DetailsActivity activity = open("{\"title\":\"Show <ao vivo>\",\"description\":\"linha 1\\nlinha 2\","
                + "\"inicio\":\"01/12/2026\",\"termino\":\"20/12/2026\",\"status\":\"em andamento\",\"image\":\"\",\"link\":\"http://x/y\"}");
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow keeps the arguments of the last loadDataWithBaseURL call, so the generated
        // page can be checked as a string without rendering anything.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();

        assertEquals("file:///android_asset/", page.baseUrl);
        // The angle brackets in the title must appear escaped in the page, while the form later
        // receives the title unchanged.
        assertTrue(page.data.contains("<h3>Show &lt;ao vivo&gt;</h3>"));
        // An empty image value falls back to the default picture bundled in the assets.
        assertTrue(page.data.contains("src='file:///android_asset/photos/default.png'"));
        // The date line is two string resources around the start and end dates, with a single
        // space on each side of every date.
        assertTrue(page.data.contains(activity.getString(R.string.frag_insc) + " 01/12/2026 " + activity.getString(R.string.frag_insc2) + " 20/12/2026"));
        // The JSON newline in the description comes out as a br tag.
        assertTrue(page.data.contains("linha 1<br/>linha 2"));
        assertTrue(page.data.contains("<p>http://x/y</p>"));

        // Robolectric's WebView never finishes a load by itself, so the client's onPageFinished is
        // called by hand; hiding the progress bar depends on this callback.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page.baseUrl);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        View button = activity.findViewById(R.id.button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // getNextStartedActivity returns the intent the click recorded, so the test can inspect
        // the target and its extras without starting the form.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParticipeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Show <ao vivo>", next.getStringExtra("title"));
    }

    @Test
    public void anEndedPromotionWithoutValidDatesShowsNoButtonNorDates() {
        // This promotion has status Encerrada and a start date of only slashes, while its end date
        // is valid. The test only checks the combined result, so it does not show which field
        // hides the button and which hides the dates.
        DetailsActivity activity = open("{\"title\":\"Kit\",\"description\":\"\",\"inicio\":\"//\",\"termino\":\"20/12/2026\","
                + "\"status\":\"Encerrada\",\"image\":\"http://x/kit.png\"}");
        String html = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;

        assertEquals(View.GONE, activity.findViewById(R.id.button).getVisibility());
        assertFalse(html.contains(activity.getString(R.string.frag_insc)));
        // A non-empty image value is used as the src as given, with no fallback.
        assertTrue(html.contains("src='http://x/kit.png'"));
        // An empty description still produces the lead div, just with nothing inside it.
        assertTrue(html.contains("<div class='lead'></div>"));
    }
}
