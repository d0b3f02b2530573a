package unnamed;

import com.base.ads.InterstitialAdController;
import com.base.ads.InterstitialAdManager;

/** {@link AdManagerProvider#get} under a name some decompiled files use, given the manager. */
public final class AdController {
    private AdController() {
    }

    public static InterstitialAdController of(InterstitialAdManager manager) {
        return AdManagerProvider.get(InterstitialAdManager.Companion);
    }
}
