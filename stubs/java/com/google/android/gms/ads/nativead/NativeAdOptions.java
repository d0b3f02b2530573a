package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's NativeAdOptions (not served here). */
public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
