/*
 * Shows the premium button and banner ad area only for non-premium users.
 */
package com.obnevia.stamp.project.ui.main.favorite

import androidx.core.view.isVisible
import unnamed.BannerAdLoader

class FavoritePremiumListener(private val fragment: FavoriteFragment) {
    fun onPremiumChanged(isPremium: Boolean) {
        fragment.binding.run {
            clPremiumButton.isVisible = !isPremium
            flBannerAd.isVisible = !isPremium
            // A banner loads only when the fragment has an activity; otherwise the method returns
            // early.
            if (!isPremium) BannerAdLoader.load(fragment.activity ?: return, flBannerAd)
        }
    }
}
