/*
 * Adapts a Kotlin no-argument callback to the WebView page-finished hook, so callers can act after
 * a page loads.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;

/** The web view client of an article: runs {@code onPageFinished} once its page has loaded. */
public final class WebViewClientImpl extends WebViewClient {
    private final Function0<?> onPageFinished;

    public WebViewClientImpl(Function0<?> onPageFinished) {
        this.onPageFinished = onPageFinished;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base callback runs first, then the stored one, on every onPageFinished call and not
        // only the first.
        super.onPageFinished(view, url);
        onPageFinished.invoke();
    }
}
