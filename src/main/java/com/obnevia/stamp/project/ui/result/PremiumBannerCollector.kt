package com.obnevia.stamp.project.ui.result

import android.view.View
import unnamed.BannerAdLoader

class PremiumBannerCollector(private val activity: ResultActivity) {

    suspend fun collect(isPremium: Boolean) {
        with(activity.getBinding()) {
            // The banner is loaded only for non-premium users. Premium users get the container
            // hidden and no load.
            flBannerAd.visibility = if (isPremium) View.GONE else View.VISIBLE
            if (!isPremium) {
                BannerAdLoader.load(activity, flBannerAd)
            }
        }
    }

}
