package unnamed;

import com.base.ads.InterstitialAdController;
import com.base.ads.InterstitialAdManager;

/** {@link AdManagerProvider#get} under a name some decompiled files use. */
public final class AdUtils {
    private AdUtils() {
    }

    public static InterstitialAdController interstitialAd(InterstitialAdManager.Companion companion) {
        return AdManagerProvider.get(companion);
    }
}
