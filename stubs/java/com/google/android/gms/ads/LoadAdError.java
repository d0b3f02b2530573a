package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's LoadAdError (not served here). Every ad load of the stand-in ends in
 * {@link #NO_FILL}, told on the main thread after the call, as the SDK answers a request it
 * can't fill.
 */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static final LoadAdError NO_FILL = new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");

    /** Tells the failure to the one waiting for the ad, on the main thread, later. */
    public static void postNoFill(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static LoadAdError noFill() {
        return NO_FILL;
    }
}
