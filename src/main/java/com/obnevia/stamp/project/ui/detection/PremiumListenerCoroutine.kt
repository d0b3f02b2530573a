/*
 * Shows DetectionActivity's banner slot and loads a banner only when the user is not premium, and
 * hides the slot otherwise. PremiumListenerCoroutine wraps this as a suspend function object
 * taking the premium flag.
 */
package com.obnevia.stamp.project.ui.detection

import android.view.View
import unnamed.ActivityDetectionBinding
import unnamed.BannerAdLoader
import kotlin.coroutines.Continuation

fun DetectionActivity.premiumListener(isPremium: Boolean) {
    val binding = binding as ActivityDetectionBinding

    binding.flBannerAd.visibility = if (!isPremium) View.VISIBLE else View.GONE

    if (!isPremium) {
        BannerAdLoader.invoke(this, binding.flBannerAd)
    }
}

/** [premiumListener] in the form DetectionActivity collects the premium flag with. */
class PremiumListenerCoroutine(private val activity: DetectionActivity, continuation: Continuation<*>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isPremium: Boolean) = activity.premiumListener(isPremium)
}
