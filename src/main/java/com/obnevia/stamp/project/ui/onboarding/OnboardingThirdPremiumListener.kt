/*
 * Hides the third onboarding page's banner for premium users and, for others, shows it and loads
 * an ad when attached.
 */
package com.obnevia.stamp.project.ui.onboarding

import androidx.core.view.isVisible
import unnamed.BannerAdLoader

suspend fun OnboardingThirdFragment.onPremiumChanged(isPremium: Boolean) {
    binding.apply {
        flBannerAd.isVisible = !isPremium

        if (!isPremium) {
            activity?.let { BannerAdLoader.load(it, flBannerAd) }
        }
    }
}
