/*
 * Holds the article screen's views: a WebView inside a NestedScrollView, a thumbnail image, a
 * progress bar, back and share cards, and a banner-ad frame. The constructor stores the eight
 * references as given and finds nothing itself, so callers must pass views from one inflated
 * layout. getRoot returns the root ConstraintLayout for the activity to show.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_webview, built by WebViewActivity.inflateBinding. */
public final class ActivityWebviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView cvBack;
    public final CardView cvShare;
    public final FrameLayout flBannerAd;
    public final ImageView imgThumb;
    public final NestedScrollView nsvWebview;
    public final ProgressBar pbArticle;
    public final WebView webView;

    public ActivityWebviewBinding(ConstraintLayout root, CardView cvBack, CardView cvShare, FrameLayout flBannerAd, ImageView imgThumb, NestedScrollView nsvWebview, ProgressBar pbArticle, WebView webView) {
        this.root = root;
        this.cvBack = cvBack;
        this.cvShare = cvShare;
        this.flBannerAd = flBannerAd;
        this.imgThumb = imgThumb;
        this.nsvWebview = nsvWebview;
        this.pbArticle = pbArticle;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
