package com.obnevia.stamp.project.ui.detection

import android.view.View
import unnamed.ActivityDetectionBinding
import unnamed.BannerAdLoader

fun DetectionActivity.premiumListener(isPremium: Boolean) {
    val binding = binding as ActivityDetectionBinding

    // Premium users get a hidden container, and no ad is loaded.
    binding.flBannerAd.visibility = if (!isPremium) View.VISIBLE else View.GONE

    if (!isPremium) {
        BannerAdLoader.invoke(this, binding.flBannerAd)
    }
}
