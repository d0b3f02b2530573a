/*
 * Opens WebViewActivity for one Article, passed as the "article" extra, when the interstitial flow
 * calls invoke. Nothing starts if the fragment has no context by then.
 */
package com.obnevia.stamp.project.ui.main.home;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obnevia.stamp.project.data.model.Article;
import com.obnevia.stamp.project.ui.articles.webview.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ArticleWebViewLauncher extends Lambda implements Function0 {
    final HomeFragment homeFragment;
    final Article article;

    @Override
    public Object invoke() {
        launchArticle();
        return Unit.INSTANCE;
    }

    public final void launchArticle() {
        Fragment fragment = this.homeFragment;
        // The context is read when the callback runs, not when this object is built. A fragment
        // that detached in the meantime gives a null intent and no launch.
        Context context = fragment.getContext();
        Intent intent;
        if (context != null) {
            Article webViewParam = this.article;
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("article", webViewParam);
        } else {
            intent = null;
        }
        // A fresh copy of the intent is started; it carries the same component and the article
        // extra.
        if (intent != null) fragment.startActivity(new Intent(intent));
    }

    public ArticleWebViewLauncher(HomeFragment homeFragment, Article article) {
        super(0);
        this.homeFragment = homeFragment;
        this.article = article;
    }
}
