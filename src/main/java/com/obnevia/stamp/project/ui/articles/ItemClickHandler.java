/*
 * Adapts ArticlesActivity.handleItemOnclick to a one-argument Kotlin function for the adapter. The
 * generic invoke casts its argument to Article. The typed invoke then asks the shared interstitial
 * manager to show an ad, passing it an OpenArticleAction that opens that article.
 */
package com.obnevia.stamp.project.ui.articles;

import com.base.ads.InterstitialAdManager;
import com.obnevia.stamp.project.data.model.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AdManagerProvider;

public final class ItemClickHandler extends FunctionReferenceImpl implements Function1 {


    public ItemClickHandler(Object receiver) {
        // Arity 1, and the name and signature describe the referenced method for reflection and
        // equality checks.
        super(1, receiver, ArticlesActivity.class, "handleItemOnclick", "handleItemOnclick(Lcom/obnevia/stamp/project/data/model/Article;)V", 0);
    }

    @Override
    public Object invoke(Object article) {
        invoke((Article) article);
        return Unit.INSTANCE;
    }

    public final void invoke(Article article) {
        // A null article is rejected before any ad is requested.
        Intrinsics.checkNotNullParameter(article, "p0");
        ArticlesActivity activity = (ArticlesActivity) this.receiver;
        // The result is discarded; the call only forces a null check on the receiver.
        activity.getClass();
        AdManagerProvider.get(InterstitialAdManager.Companion).showInterstitial(activity, new OpenArticleAction(activity, article));
    }
}
