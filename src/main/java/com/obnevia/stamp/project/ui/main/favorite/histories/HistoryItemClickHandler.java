/*
 * Adapts HistoryFragment.handleItemOnclick into the one-argument callback given to
 * HistoriesAdapter. invoke forwards the value, which is cast to History, and an interstitial ad is
 * shown with OpenHistoryDetail as its callback.
 */
package com.obnevia.stamp.project.ui.main.favorite.histories;

import androidx.fragment.app.FragmentActivity;

import com.base.ads.InterstitialAdManager;
import com.obnevia.stamp.project.data.model.History;

import unnamed.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.Unit;

public final class HistoryItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public HistoryItemClickHandler(Object obj) {
        super(1, obj, HistoryFragment.class, "handleItemOnclick", "handleItemOnclick(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        handleItemOnclick(value);
        return Unit.INSTANCE;
    }

    public final void handleItemOnclick(Object p0) {
        HistoryFragment historyFragment = (HistoryFragment) this.receiver;
        // Any exception from the cast or the ad call, such as a value that is not a History,
        // becomes a toast of the data-loading error string.
        try {
            History historyItem = (History) p0;
            FragmentActivity activity = historyFragment.getActivity();
            // With no activity there is no ad and no navigation.
            if (activity != null) {
                InterstitialAdManager.Companion.getInstance().getInterstitialAd().showAd(activity, new OpenHistoryDetail(historyFragment, historyItem));
            }
        } catch (Exception e) {
            historyFragment.toast(historyFragment.getString(com.vision.stampsnap.identifier.R.string.an_error_occurs_when_loading_data));
        }
    }
}
