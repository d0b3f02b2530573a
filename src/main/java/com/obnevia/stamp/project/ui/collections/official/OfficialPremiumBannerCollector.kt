/*
 * Suspend function that the official-collections screen runs for each premium value. It sets the
 * visibility of both banner containers from the flag and, for non-premium users, requests a banner
 * in each. Every false value loads both banners again.
 */
package com.obnevia.stamp.project.ui.collections.official

import android.view.View
import unnamed.BannerAdLoader
import kotlin.coroutines.Continuation

class OfficialPremiumBannerCollector(
    private val activity: OfficialCollectionsActivity,
) : suspend (Boolean) -> Unit {
    /** The form OfficialCollectionsActivity collects with. */
    constructor(activity: OfficialCollectionsActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(isPremium: Boolean) {
        val binding = activity.binding

        val topContainerView = binding.flBannerAd
        topContainerView.visibility = if (isPremium) View.GONE else View.VISIBLE
        // The sub banner copies the top banner's visibility, so the two always match.
        binding.flSubBannerAd.visibility = topContainerView.visibility

        // Non-premium users get both the top and sub banners loaded; premium users get both hidden.
        if (!isPremium) {
            BannerAdLoader.loadBanner(activity, topContainerView)
            BannerAdLoader.loadBanner(activity, binding.flSubBannerAd)
        }
    }
}
