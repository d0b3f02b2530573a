/*
 * Manages a single ad slot: construction starts the first load, and show either hands the caller's
 * continuation to the loaded ad or runs it at once. Every path out of show invokes onDone and then
 * load, so a new ad is requested after each use or skip. isLoading and interstitialAd together
 * keep requests from overlapping, and the four other show names all call show.
 */
package com.base.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.base.billing.BillingPref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

/**
 * Keeps one interstitial loaded and shows it before the app moves on: "show an ad, then run X".
 * X runs when the ad is closed, or at once when no ad is loaded or the user is premium; then the
 * next ad is loaded.
 */
public class InterstitialAdController {
    public final Context context;
    public final String adUnitId;
    public InterstitialAd interstitialAd;
    public boolean isLoading;

    public InterstitialAdController(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        load();
    }

    public final void load() {
        // Returns while a request is pending or an unused ad is held; a request starts only when
        // both are clear.
        if (isLoading || interstitialAd != null) {
            return;
        }
        // Set before the asynchronous request, so a load call that arrives before either callback
        // returns early.
        isLoading = true;
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                isLoading = false;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load only clears the flag. Nothing retries until the next load call,
                // which show makes after every use.
                isLoading = false;
                Log.d("InterstitialAd", "onAdFailedToLoad: " + error.getMessage());
            }
        });
    }

    public final void show(Activity activity, Function0<?> onDone) {
        InterstitialAd ad = interstitialAd;
        // Premium is checked at show time. An ad loaded earlier stays unused for a premium user,
        // and load() then returns at once because the slot is full.
        if (ad == null || BillingPref.INSTANCE.isPremium()) {
            onDone.invoke();
            load();
            return;
        }
        // The slot is emptied before showing, so load() in the callbacks can request a new ad, and
        // a show call during display runs its onDone at once.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onDone.invoke();
                load();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                // A failed display is treated like a dismissal, so the caller still moves on.
                onDone.invoke();
                load();
            }
        });
        ad.show(activity);
    }

    public final void showAd(Activity activity, Function0<?> onDone) {
        show(activity, onDone);
    }

    public final void showInterstitial(Activity activity, Function0<?> onDone) {
        show(activity, onDone);
    }

    public final void showInterstitialAd(Activity activity, Function0<?> onDone) {
        show(activity, onDone);
    }

    public final void showThenRun(Activity activity, Function0<?> onDone) {
        show(activity, onDone);
    }
}
