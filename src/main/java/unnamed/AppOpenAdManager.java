/*
 * Keeps at most one loaded app-open ad per process and shows it on request. loadAd starts a load
 * only when nothing is loading or waiting, and its callback either stores the ad or just clears
 * the loading flag. showAdIfAvailable takes the stored ad and empties the slot so the ad is shown
 * once. When the ad is dismissed or fails to show, it calls the listener and starts the next load.
 * Because the instance is a singleton, its ad and flags carry across activities.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.base.billing.BillingPref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad of one ad unit: shown over the given activity when one is loaded and the user
 * isn't premium, then the listener is told; otherwise the listener is told at once and an ad is
 * loaded for next time. {@code isShowingAd} is true while the ad covers the screen.
 */
public final class AppOpenAdManager {
    public static final Companion Companion = new Companion(0);
    /**
     * Set by getInstance on its first call and never replaced afterwards.
     */
    private static AppOpenAdManager instance;

    public final String adUnitId;
    /**
     * Null when no ad has loaded, or once the loaded ad has been taken for showing.
     */
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    private AppOpenAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        /** The one manager of the process; the id of the first call is kept. */
        public static AppOpenAdManager getInstance(String adUnitId) {
            if (instance == null) {
                instance = new AppOpenAdManager(adUnitId);
            }
            return instance;
        }

        public static AppOpenAdManager load(String adUnitId) {
            return getInstance(adUnitId);
        }
    }

    public void loadAd(Context context) {
        // Prevents a second request while one is pending, and prevents replacing an ad that hasn't
        // been shown yet.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                isLoadingAd = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.getMessage());
            }
        });
    }

    public void showAdIfAvailable(Activity activity, AdCompleteListener listener) {
        // While an ad covers the screen, a further call returns at once and its listener is never
        // called.
        if (isShowingAd) {
            return;
        }
        AppOpenAd ad = appOpenAd;
        if (ad == null || BillingPref.INSTANCE.isPremium()) {
            listener.onComplete();
            loadAd(activity.getApplicationContext());
            return;
        }
        // Emptying the slot before showing means a dismissed ad is never shown again. It also lets
        // the reload in the callbacks proceed, since loadAd does nothing while appOpenAd is set.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                listener.onComplete();
                loadAd(activity.getApplicationContext());
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                isShowingAd = false;
                listener.onComplete();
                loadAd(activity.getApplicationContext());
            }
        });
        // Set before show, so a call that arrives while the ad is up is ignored.
        isShowingAd = true;
        ad.show(activity);
    }

    public void show(Activity activity, AdCompleteListener listener) {
        showAdIfAvailable(activity, listener);
    }
}
