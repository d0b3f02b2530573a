/*
 * Shows one article in a WebView. setupViews reads the Article from the launching intent, sets a
 * client that swaps the progress bar for the content through LoadingVisibilityAction, loads the
 * article's content string as a URL, and loads the thumbnail with Glide. setupObservers wires the
 * back and share cards. setupListeners collects the purchase state into WebViewPremiumObserver.
 * inflateBinding builds the binding and throws, naming the first missing view.
 */
package com.obnevia.stamp.project.ui.articles.webview;

import android.os.Build;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.obnevia.stamp.project.data.model.Article;
import com.obnevia.stamp.project.ui.base.BaseActivity;
import com.obnevia.stamp.project.utils.StampUtils;
import com.vision.stampsnap.identifier.R;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.c;

import unnamed.ActivityWebviewBinding;
import unnamed.SqlPlaceholderUtils;
import unnamed.ViewBindingUtils;
import unnamed.WebViewClickListener;
import unnamed.WebViewClientImpl;

public final class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    /**
     * Stays null when the launch intent carries no article extra, in which case nothing is loaded.
     */
    public Article article;

    public static final WebViewActivity.Companion Companion = new WebViewActivity.Companion(0);

    public static final class Companion {

        /**
         * The int is ignored; this constructor only delegates to the private one.
         */
        public Companion(int marker) {
            this();
        }

        private Companion() {

        }
    }


    @Override
    public final void setupViews() {
        Parcelable extra;
            // API 33 added the type-checked getParcelableExtra(String, Class); older releases use
            // the untyped overload with a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                extra = this.getIntent().getParcelableExtra("article", Article.class);
            } else {
                extra = (Article) this.getIntent().getParcelableExtra("article");
            }

        Article article = (Article) extra;
        this.article = article;
        // With no article, no client is set and nothing is loaded, so the progress bar is never
        // hidden by LoadingVisibilityAction.
        if (article != null) {
            ActivityWebviewBinding binding = getBinding();
            // The client is attached before loadUrl so that it receives the callbacks of that
            // load.
            WebViewClient client = new WebViewClientImpl(new LoadingVisibilityAction(binding));
            binding.webView.setWebViewClient(client);
            // A null content passes an empty string instead of null to loadUrl.
            binding.webView.loadUrl(article.getContent() != null ? article.getContent() : "");
            // Glide.with(this) binds the image request to this activity's lifecycle.
            Glide.with(this).load(article.getThumb()).into(binding.imgThumb);
        }
    }

    @Override
    public final void setupObservers() {
        ActivityWebviewBinding binding = getBinding();
        // The two cards use the same WebViewClickListener type and differ only in the int passed
        // to it.
        binding.cvBack.setOnClickListener(new WebViewClickListener(this, 0));
        binding.cvShare.setOnClickListener(new WebViewClickListener(this, 1));
    }

    @Override
    public final void setupListeners() {
        Flow defaultFlow = StampUtils.purchasedFlow;
        WebViewPremiumObserver obs = new WebViewPremiumObserver(this, null);
        // Purchase state is collected in the activity's lifecycle scope.
        SqlPlaceholderUtils.collectFlow(new c(obs, defaultFlow), SqlPlaceholderUtils.getLifecycleScope(this));
    }

    @Override
    public final ActivityWebviewBinding inflateBinding(LayoutInflater inflater) {

        View v = inflater.inflate(R.layout.activity_webview, null, false);
        // id is set before each lookup, so the exception names the view that failed; for example,
        // a missing pbArticle leaves id at R.id.pbArticle.
        int id = R.id.clToolBar;
        ConstraintLayout clToolBar = (ConstraintLayout) ViewBindingUtils.findChildViewById(R.id.clToolBar, v);
        if (clToolBar != null) {
            id = R.id.cvBack;
            CardView cvBack = (CardView) ViewBindingUtils.findChildViewById(R.id.cvBack, v);
            if (cvBack != null) {
                id = R.id.cvShare;
                CardView cvShare = (CardView) ViewBindingUtils.findChildViewById(R.id.cvShare, v);
                if (cvShare != null) {
                    id = R.id.flBannerAd;
                    FrameLayout flBannerAd = (FrameLayout) ViewBindingUtils.findChildViewById(R.id.flBannerAd, v);
                    if (flBannerAd != null) {
                        id = R.id.imgThumb;
                        ImageView imgThumb = (ImageView) ViewBindingUtils.findChildViewById(R.id.imgThumb, v);
                        if (imgThumb != null) {
                            id = R.id.nsvWebview;
                            NestedScrollView nsvWebview = (NestedScrollView) ViewBindingUtils.findChildViewById(R.id.nsvWebview, v);
                            if (nsvWebview != null) {
                                id = R.id.pbArticle;
                                ProgressBar pbArticle = (ProgressBar) ViewBindingUtils.findChildViewById(R.id.pbArticle, v);
                                if (pbArticle != null) {
                                    id = R.id.webView;
                                    WebView webView = (WebView) ViewBindingUtils.findChildViewById(R.id.webView, v);
                                    if (webView != null) {
                                        // All eight lookups must succeed to get here, including
                                        // clToolBar, which the constructor does not take.
                                        return new ActivityWebviewBinding((ConstraintLayout) v, cvBack, cvShare, flBannerAd, imgThumb, nsvWebview, pbArticle, webView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/name form for the message.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
