/*
 * Shows the details of one promotion as a generated HTML page in a WebView. The page is
 * `htmlHead`, then a body built from the promotion's fields, then `htmlTail`. It is loaded with
 * the asset folder as base URL, and a ProgressBar follows the load and hides at 100 percent. A
 * participate button is always wired to the promotion, but it is made visible only for promotions
 * whose status matches "Em andamento".
 */
package radio.terrafm.app.ui.promotion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.Y2;
import androidx.ParticipateClickListener;
import androidx.PageLoadedClient;

import radio.terrafm.app.R;
import radio.terrafm.app.model.Promotion;

public class DetailsActivity extends Y2 {
    public final static int ZERO = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Opens the `container` and `row` divs and leaves them open. `htmlTail` closes them, so the
     * body appended between the two must be balanced markup.
     */
    public final String htmlHead = "<!DOCTYPE html>" +
            "<html lang='pt-br' xmlns='http://www.w3.org/1999/xhtml' >" +
            "<head>" +
            "<meta http-equiv='content-type' content='text/html;charset=utf-8'>" +
            "<link rel='stylesheet' href='https://fonts.googleapis.com/icon?family=Material+Icons'>" +
            "<meta http-equiv='X-UA-Compatible' content='IE=6,IE=7,IE=8,IE=9,IE=10,IE=edge,chrome=1'>" +
            "<meta name='viewport' content='width=device-width, initial-scale=1, minimum-scale=1.0'>" +
            "<meta name='description' content=''>" +
            "<meta name='author' content=''>" +
            "<link href='file:///android_asset/styles/bootstrap.min.css' rel='stylesheet'>" +
            "</head>" +
            "<body>" +
            "<div class='container'>" +
            "<div class='row'>";


    public final String htmlTail = "<br/><br/>" +
            "</div>" +
            "</div>" +
            "</body>" +
            "</html>";




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        w().h0(true);

        final WebView webView = (WebView) findViewById(R.id.webView);
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // The bar is only hidden here and never shown again, so a later reload runs
                // without a visible bar.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // This plain client is replaced at 225 once the page has been handed to the WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);


        StringBuilder htmlBuffer =  new StringBuilder();
        htmlBuffer.append(htmlHead);

        // The promotion comes from the intent extra "ID" as a serializable `Promotion.Result`.
        Promotion.Result promotion = (Promotion.Result) getIntent().getSerializableExtra("ID");

        // The status is compared ignoring case, so "EM ANDAMENTO" also shows the button. Any other
        // status leaves it at the layout's own visibility.
        if(null != promotion && promotion.status.equalsIgnoreCase("Em andamento"))
            findViewById(R.id.button).setVisibility(View.VISIBLE);

        // The listener is set whatever the visibility and gets the same promotion object.
        findViewById(R.id.button).setOnClickListener(new ParticipateClickListener(this, promotion));

        String linked = "";
        // The link is shown as encoded plain text, not as an anchor. A null link leaves `linked`
        // empty.
        if(null != promotion.link)
            linked = "<hr/><p>" + TextUtils.htmlEncode(promotion.link) + "</p><br/>";

        String image =  promotion.image;
        if(null == image || image.isEmpty())
            image= "file:///android_asset/photos/default.png";

        String inicio = promotion.inicio;
        String fim    = promotion.termino;

        String insc = "";
        // Both ends must be non-null, non-empty and not exactly "//". If either fails, the whole
        // line is left out and `insc` stays "".
        if(null != inicio && !inicio.equals("//") && !inicio.isEmpty() && null != fim && !fim.equals("//") && !fim.isEmpty()) {
            insc += getString(R.string.frag_insc) + " " + TextUtils.htmlEncode(inicio);
            insc += " " + getString(R.string.frag_insc2) + " " + TextUtils.htmlEncode(fim)+ "<hr/>";
        }

        // Each value is HTML-encoded so markup in the data shows as text. Newlines become <br/>
        // only after encoding, so those tags still work: "a<b\nc" gives "a&lt;b<br/>c". A null
        // title is shown as "null".
        String str = "<div class='col-lg-8'><br/><h3>" +
                TextUtils.htmlEncode(String.valueOf(promotion.title)) +
                "</h3>" +
                "<hr/>" +
                "<div align='center'>" +
                "<img class='img-responsive' " +
                "src='" + TextUtils.htmlEncode(image) + "' " +
                "alt=''" +
                " style='width:95%;'></div><hr/>" +
                insc +
                "<div class='lead'>" + TextUtils.htmlEncode(promotion.description).replace("\n", "<br/>") + "</div>"+
                linked;
        htmlBuffer.append(str);
        htmlBuffer.append(htmlTail);

        // With the asset base URL, relative references in the page resolve under the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/", htmlBuffer.toString(), "text/html", "utf-8", null);

        webView.clearCache(true);
        // Set after loading starts, so this client handles the rest of that load and any later
        // navigation.
        webView.setWebViewClient(new PageLoadedClient(progressBar));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // Goes back, then still returns the superclass result for the home item.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
