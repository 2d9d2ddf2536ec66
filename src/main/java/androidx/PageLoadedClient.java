package androidx;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/** Hides the details' progress bar once the page has loaded. */
public final class PageLoadedClient extends WebViewClient {

    private final ProgressBar progressBar;

    public PageLoadedClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }
}
