/*
 * Gives static access to the interstitial controller held by the InterstitialAdManager singleton.
 * The private constructor means the class is never instantiated.
 */
package unnamed;

import com.base.ads.InterstitialAdController;
import com.base.ads.InterstitialAdManager;

/** The app's interstitial controller, {@code InterstitialAdManager.Companion.getInstance().getInterstitialAd()}. */
public final class AdManagerProvider {
    private AdManagerProvider() {
    }

    public static InterstitialAdController get(InterstitialAdManager.Companion companion) {
        return InterstitialAdManager.Companion.getInstance().getInterstitialAd();
    }

    /**
     * Calls get, so both methods return the same controller.
     */
    public static InterstitialAdController getInstance(InterstitialAdManager.Companion companion) {
        return get(companion);
    }
}
