/*
 * Shows or hides the result screen's banner ad frame for each premium flag received: true hides
 * the frame, while false shows it and loads a banner into it, again on every false emitted.
 */
package com.obnevia.stamp.project.ui.result

import android.view.View
import unnamed.BannerAdLoader
import kotlin.coroutines.Continuation

class PremiumBannerCollector(private val activity: ResultActivity) : suspend (Boolean) -> Unit {

    /** The form ResultActivity collects with. */
    constructor(activity: ResultActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(isPremium: Boolean) {
        with(activity.binding) {
            flBannerAd.visibility = if (isPremium) View.GONE else View.VISIBLE
            if (!isPremium) {
                BannerAdLoader.load(activity, flBannerAd)
            }
        }
    }

}
