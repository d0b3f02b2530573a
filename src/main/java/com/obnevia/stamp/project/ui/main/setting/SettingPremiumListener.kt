/*
 * Updates the settings screen when premium status changes. For premium users it stops the billing
 * timer and hides the premium card, banner and countdown. Otherwise it shows the card and banner,
 * shows the countdown only while BillingTimer runs, and loads a banner ad. SettingPremiumListener
 * wraps this as a suspend callback.
 */
package com.obnevia.stamp.project.ui.main.setting

import androidx.core.view.isVisible
import com.base.billing.BillingTimer
import com.vision.stampsnap.identifier.R
import kotlin.coroutines.Continuation
import unnamed.BannerAdLoader

suspend fun SettingFragment.onPremiumChanged(isPremium: Boolean) {
    if (isPremium) {
        BillingTimer.stopTimer()
    }

    binding.apply {
        clPremium.isVisible = !isPremium

        flBannerAd.isVisible = !isPremium

        llCountdown.isVisible = !isPremium && BillingTimer.isTimerRunning

        if (!isPremium) {
            // Skipped when the fragment is detached, since activity is then null.
            activity?.let { context ->
                val bannerAdUnit = getString(R.string.admob_banner_id)
                BannerAdLoader.load(context, flBannerAd, bannerAdUnit)
            }
        }
    }
}

/** SettingFragment's collector of the premium state (onPremiumChanged above). */
class SettingPremiumListener(private val fragment: SettingFragment, continuation: Continuation<*>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isPremium: Boolean) = fragment.onPremiumChanged(isPremium)
}
