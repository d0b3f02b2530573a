/*
 * For each premium flag received, hides the web view screen's banner ad container when premium,
 * and otherwise shows it and has BannerAdLoader load an ad into it.
 */
package com.obnevia.stamp.project.ui.articles.webview

import android.view.View
import unnamed.BannerAdLoader
import kotlin.coroutines.Continuation

class WebViewPremiumObserver(private val activity: WebViewActivity) : suspend (Boolean) -> Unit {
    /** The form WebViewActivity collects with. */
    constructor(activity: WebViewActivity, continuation: Continuation<*>?) : this(activity)

    override suspend operator fun invoke(isPremium: Boolean) {
        activity.binding.flBannerAd.apply {
            visibility = if (isPremium) View.GONE else View.VISIBLE
            // Each false value triggers a fresh load.
            if (!isPremium) {
                BannerAdLoader.load(activity, this)
            }
        }
    }
}
