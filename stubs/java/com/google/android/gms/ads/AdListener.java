package com.google.android.gms.ads;

/** Stand-in for AdMob's AdListener (not served here). */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
