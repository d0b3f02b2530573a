package unnamed;

import com.base.ads.InterstitialAdController;
import com.base.ads.InterstitialAdManager;

/** {@link AdManagerProvider#get} under a name some decompiled files use. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static InterstitialAdController getInstance(InterstitialAdManager.Companion companion) {
        return AdManagerProvider.get(companion);
    }

    public static InterstitialAdController obtain(InterstitialAdManager.Companion companion) {
        return AdManagerProvider.get(companion);
    }
}
