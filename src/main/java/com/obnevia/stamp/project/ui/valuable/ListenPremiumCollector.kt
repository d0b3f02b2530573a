/*
 * Toggles the banner-ad container from each collected purchase flag: shown with an ad loaded when
 * false, hidden when true.
 */
package com.obnevia.stamp.project.ui.valuable

import android.view.View
import unnamed.BannerAdLoader
import kotlin.coroutines.Continuation

internal class ListenPremiumCollector(private val activity: ValuableStampActivity) : suspend (Boolean) -> Unit {

    /** The form ValuableStampActivity collects with. */
    constructor(activity: ValuableStampActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(purchased: Boolean) {
        with(activity.binding) {
            flBannerAd.run {
                visibility = if (!purchased) View.VISIBLE else View.GONE
                // No ad is requested for premium users; a false flag triggers a fresh load on each
                // emission.
                if (!purchased) BannerAdLoader.load(activity, this)
            }
        }
    }
}
