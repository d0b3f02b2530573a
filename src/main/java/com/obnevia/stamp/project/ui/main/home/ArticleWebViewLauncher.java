package com.obnevia.stamp.project.ui.main.home;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obnevia.stamp.project.data.model.Article;
import com.obnevia.stamp.project.ui.articles.webview.WebViewActivity;

import unnamed.i31;
import unnamed.k70;
import unnamed.uw;

public final class ArticleWebViewLauncher extends k70 implements uw {
    final HomeFragment homeFragment;
    final Article article;

    @Override
    public Object invoke() {
        launchArticle();
        return i31.a;
    }

    /**
     * The article is stored in the extras under "article", so the web view screen must read that
     * same key.
     */
    public final void launchArticle() {
        Fragment fragment = this.homeFragment;
        Context context = fragment.getContext();
        Intent intent;
        if (context != null) {
            Article webViewParam = this.article;
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("article", webViewParam);
        } else {
            intent = null;
        }
        // The copy constructor copies the built intent's component and extras.
        if (intent != null) fragment.startActivity(new Intent(intent));
    }

    public ArticleWebViewLauncher(HomeFragment homeFragment, Article article) {
        super(0);
        this.homeFragment = homeFragment;
        this.article = article;
    }
}
