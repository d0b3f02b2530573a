/*
 * Applies the premium state to HomeFragment's views each time it changes. Premium stops the
 * billing timer and hides the premium card, its button, the second banner slot and the countdown.
 * Non-premium shows them and starts a banner load.
 */
package com.obnevia.stamp.project.ui.main.home

import android.view.View
import com.base.billing.BillingTimer
import com.vision.stampsnap.identifier.R
import unnamed.BannerAdLoader

internal suspend fun HomeFragment.onPremiumChanged(premium: Boolean) {
    if (premium) {
        // For premium users the timer stops and llCountdown is always GONE.
        BillingTimer.stopTimer()
    }
    val visibility = if (premium) View.GONE else View.VISIBLE
    binding.clPremium.visibility = visibility
    binding.clPremiumButton.visibility = visibility
    binding.flBannerAdSecond.visibility = visibility
    // The countdown shows only to non-premium users while the timer is still running.
    binding.llCountdown.visibility = if (!premium && BillingTimer.isTimerRunning) View.VISIBLE else View.GONE
    // The banner loads only for non-premium users, while the fragment is attached to an activity.
    if (!premium) activity?.let {
        // A banner load starts on every non-premium emission, not only the first.
        BannerAdLoader.load(it, binding.flBannerAdSecond, getString(R.string.admob_banner_id))
    }
}
