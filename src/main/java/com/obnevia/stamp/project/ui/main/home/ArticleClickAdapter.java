/*
 * Turns a tap on an article into an interstitial ad followed by opening that article. The ad
 * manager receives an ArticleWebViewLauncher as the step to run after the ad.
 */
package com.obnevia.stamp.project.ui.main.home;

import androidx.fragment.app.FragmentActivity;

import com.base.ads.InterstitialAdManager;
import com.obnevia.stamp.project.data.model.Article;

import unnamed.AdManagerProvider;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ArticleClickAdapter extends FunctionReferenceImpl implements Function1 {
    public ArticleClickAdapter(Object receiver) {
        // Arity 1 matches the single Article argument. The receiver has to be a HomeFragment,
        // because invoke casts it back.
        super(1, receiver, HomeFragment.class, "handleArticleOnClick", "handleArticleOnClick(Lcom/obnevia/stamp/project/data/model/Article;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point expects an Article and returns Unit, since the click has no
        // result.
        invoke((Article) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Article article) {
        HomeFragment receiver = (HomeFragment) this.receiver;
        FragmentActivity activity = receiver.getActivity();
        // A fragment with no activity drops the tap, with no ad and no navigation.
        if (activity != null) {
            AdManagerProvider.get(InterstitialAdManager.Companion)
                    .showInterstitial(activity, new ArticleWebViewLauncher(receiver, article));
        }
    }
}
