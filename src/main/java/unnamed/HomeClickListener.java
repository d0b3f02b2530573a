/*
 * Runs one home-screen action per click, chosen by the action given to the constructor. Every
 * action needs the fragment's activity. Actions that open a screen pass a launcher to showAd,
 * which shows an interstitial and then runs the launcher. The retry action starts two loaders in
 * the view model's scope.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.base.ads.InterstitialAdManager;
import com.base.billing.SubscriptionActivity;
import com.obnevia.stamp.project.ui.base.BaseActivity;
import com.obnevia.stamp.project.ui.main.home.ArticlesActivityLauncher;
import com.obnevia.stamp.project.ui.main.home.ArticlesLoader;
import com.obnevia.stamp.project.ui.main.home.DetectionActivityLauncher;
import com.obnevia.stamp.project.ui.main.home.HomeFragment;
import com.obnevia.stamp.project.ui.main.home.HomeViewModel;
import com.obnevia.stamp.project.ui.main.home.SearchActivityLauncher;
import com.obnevia.stamp.project.ui.main.home.ValuableStampActivityLauncher;
import com.obnevia.stamp.project.ui.main.home.ValuableStampsLoader;
import com.obnevia.stamp.project.utils.StampUtils;
import com.vision.stampsnap.identifier.R;

/**
 * The home tab's clicks, told apart by the index HomeFragment gives: 0 the premium picture and 1
 * the premium card open the paywall, 2 search, 3 share the app, 4 identify, 5 all articles, 6 all
 * valuable stamps, 7 retry loads both lists again. The screens 2 and 4-6 open after an interstitial.
 */
public final class HomeClickListener implements View.OnClickListener {
    private final HomeFragment fragment;
    private final int action;

    public HomeClickListener(HomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, and every branch needs one, so the click is
        // dropped.
        if (activity == null) {
            return;
        }
        switch (action) {
            case 0:
            // Both premium entries fall through to the same start of the paywall.
            case 1:
                fragment.startActivity(new Intent(activity, SubscriptionActivity.class));
                break;
            case 2:
                showAd(activity, new SearchActivityLauncher(fragment, activity));
                break;
            case 3:
                // The activity is cast to BaseActivity, so a host of another type throws
                // ClassCastException here.
                StampUtils.shareContent((BaseActivity<?>) activity, activity.getString(R.string.app_name));
                break;
            case 4:
                showAd(activity, new DetectionActivityLauncher(fragment, activity));
                break;
            case 5:
                showAd(activity, new ArticlesActivityLauncher(fragment, activity));
                break;
            case 6:
                showAd(activity, new ValuableStampActivityLauncher(fragment, activity));
                break;
            case 7:
                // The fragment's view model is read through getValue and cast to HomeViewModel;
                // both loaders below run against this one instance.
                HomeViewModel viewModel = (HomeViewModel) fragment.viewModel.getValue();
                // The two loads are launched separately, so the second starts whether or not the
                // first succeeds.
                KoinScopeUtils.launch(KoinScopeUtils.viewModelScope(viewModel), null, new ValuableStampsLoader(viewModel, null), 3);
                KoinScopeUtils.launch(KoinScopeUtils.viewModelScope(viewModel), null, new ArticlesLoader(viewModel, null), 3);
                break;
        }
    }

    /**
     * next is the launcher the interstitial runs afterwards. The ad manager is the shared instance
     * reached through Companion.getInstance.
     */
    private static void showAd(FragmentActivity activity, kotlin.jvm.functions.Function0<?> next) {
        InterstitialAdManager.Companion.getInstance().getInterstitialAd().showAd(activity, next);
    }
}
