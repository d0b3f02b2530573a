package com.obnevia.stamp.project.ui.collections.official

import android.view.View
import unnamed.ActivityOfficialCollectionsBinding
import unnamed.BannerAdLoader

class OfficialPremiumBannerCoroutine(
    private val activity: OfficialCollectionsActivity,
) {
    operator fun invoke(isPremium: Boolean) {
        val binding = activity.binding as ActivityOfficialCollectionsBinding

        val topContainerView = binding.flBannerAd
        topContainerView.visibility = if (isPremium) View.GONE else View.VISIBLE

        // Non-premium users get both the top and sub banners loaded, but only the top container's
        // visibility is toggled here.
        if (!isPremium) {
            BannerAdLoader.loadBanner(activity, topContainerView)
            BannerAdLoader.loadBanner(activity, binding.flSubBannerAd)
        }
    }
}
