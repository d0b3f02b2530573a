/*
 * Reacts to premium changes on the detail screen by redrawing the price rows and showing or hiding
 * the top banner.
 */
package com.obnevia.stamp.project.ui.detail

import android.view.View
import unnamed.BannerAdLoader

class DetailPremiumObserver(
    private val activity: DetailActivity,
) {
    operator fun invoke(isPremium: Boolean) {
        val binding = activity.binding

        // Price rows are rebound on every premium change so they redraw for the new state.
        activity.priceAdapter.notifyDataSetChanged()

        val topContainerView = binding.flBannerAd
        topContainerView.visibility = if (isPremium) View.GONE else View.VISIBLE

        // Only the top banner is loaded for non-premium users.
        if (!isPremium) {
            // loadBanner is called again for every non-premium value observed.
            BannerAdLoader.loadBanner(activity, topContainerView)
        }
    }
}
