package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's NativeAd (not served here); the stand-in never loads one. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getHeadline();

    public abstract String getAdvertiser();
}
