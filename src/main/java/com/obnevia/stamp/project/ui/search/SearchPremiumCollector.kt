/*
 * Makes the search screen's banner frame visible, and loads an ad into it, only when the purchase
 * flag is false.
 */
package com.obnevia.stamp.project.ui.search

import androidx.core.view.isVisible
import unnamed.BannerAdLoader

class SearchPremiumCollector(private val activity: SearchActivity) {

    fun invoke(purchased: Boolean) {
        val binding = activity.binding
        val frameLayout = binding.flBannerAd
        frameLayout.isVisible = !purchased
        if (!purchased) {
            BannerAdLoader.load(activity, frameLayout)
        }
    }
}
