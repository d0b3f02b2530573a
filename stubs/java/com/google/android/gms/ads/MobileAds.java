package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's MobileAds (not served here): initialising does nothing. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
