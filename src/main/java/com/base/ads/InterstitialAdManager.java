/*
 * Holds one lazily created InterstitialAdManager and the InterstitialAdController it exposes.
 * Companion.getInstance creates the instance on its first call and returns that same object
 * afterwards. interstitialAd is a public field that some caller must assign before
 * getInterstitialAd returns anything but null.
 */
package com.base.ads;

import android.annotation.SuppressLint;

/**
 * Singleton that keeps the interstitial ad controller for the whole app.
 */
public final class InterstitialAdManager {

    /**
     * Static access point to the singleton instance.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(int marker) {
            this();
        }

        public static InterstitialAdManager getInstance() {
            if (instance == null) { instance = new InterstitialAdManager(); }
            return instance;
        }
    }
    @SuppressLint("StaticFieldLeak")
    public static InterstitialAdManager instance;
    /**
     * The marker argument is ignored; that constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Interstitial ad controller, assigned before first use.
     */
    public InterstitialAdController interstitialAd;
    /**
     * Returns the interstitial ad controller.
     */
    public final InterstitialAdController getInterstitialAd() {
        return interstitialAd;
    }
}
