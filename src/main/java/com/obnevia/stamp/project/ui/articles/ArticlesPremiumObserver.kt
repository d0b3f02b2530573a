/*
 * Shows or hides the banner ad container for each premium flag it receives: premium users get it
 * hidden, others see it and have an ad loaded into it.
 */
package com.obnevia.stamp.project.ui.articles

import android.view.View
import unnamed.BannerAdLoader
import kotlin.coroutines.Continuation

class ArticlesPremiumObserver(private val activity: ArticlesActivity) : suspend (Boolean) -> Unit {
    /** The form ArticlesActivity collects with. */
    constructor(activity: ArticlesActivity, continuation: Continuation<*>?) : this(activity)

    override suspend operator fun invoke(isPremium: Boolean) {
        activity.binding.flBannerAd.apply {
            visibility = if (isPremium) View.GONE else View.VISIBLE
            if (!isPremium) {
                BannerAdLoader.load(activity, this)
            }
        }
    }
}
