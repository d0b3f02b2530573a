/*
 * Opens WebViewActivity for a single article, passing the article in the intent. ItemClickHandler
 * creates one of these per click and hands it to the ad manager.
 */
package com.obnevia.stamp.project.ui.articles;

import android.content.Intent;

import com.obnevia.stamp.project.data.model.Article;
import com.obnevia.stamp.project.ui.articles.webview.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenArticleAction extends Lambda implements Function0 {

    final ArticlesActivity articlesActivity;
    final Article article;

    public OpenArticleAction(ArticlesActivity activity, Article article) {
        super(0);
        articlesActivity = activity;
        this.article = article;
    }

    @Override
    public Object invoke() {

            ArticlesActivity activity = this.articlesActivity;
            Article article = this.article;
            Intent intent = new Intent(articlesActivity, WebViewActivity.class);
            // The article travels as a Parcelable extra under the key that WebViewActivity reads
            // back, so both sides must use the same key.
            intent.putExtra("article", article);
            // The copy constructor carries the extras along, so the started intent still holds the
            // article.
            Intent launchIntent = new Intent(intent);
            activity.startActivity(launchIntent);

        return Unit.INSTANCE;
    }
}
