/*
 * Starts the mobile ads SDK by passing the context to MobileAds.initialize without a completion
 * listener, so the caller is not told when set-up has finished.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * The app-wide ads set-up the app runs first at start ({@code MobileAds.initialize}, which AdMob
 * needs before any ad is requested and which nothing else calls), under a decompiled name.
 */
public final class ContextInitializer {
    private ContextInitializer() {
    }

    public static void init(Context context) {
        MobileAds.initialize(context);
    }
}
