/*
 * Builds and loads a banner ad for the splash screen's banner frame when the user has not
 * purchased, and hides the frame when they have. Each unpurchased call creates a new AdView sized
 * by BannerAdLoader.adSize, and its BannerAdListener is given both that view and the frame.
 */
package com.obnevia.stamp.project.ui.splash

import android.os.Bundle
import androidx.core.view.isVisible
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.vision.stampsnap.identifier.R
import unnamed.BannerAdListener
import unnamed.BannerAdLoader

class PremiumBannerLoader(private val activity: SplashActivity) {

    fun invoke(purchased: Boolean) {
        val binding = activity.binding
        val frameLayout = binding.flBannerAd
        frameLayout.isVisible = !purchased
        if (!purchased) {
            val adView = AdView(activity)
            adView.adUnitId = activity.getString(R.string.admob_banner_id)
            adView.setAdSize(BannerAdLoader.adSize(activity))
            adView.adListener = BannerAdListener(adView, frameLayout)
            // These network extras ask AdMob for a collapsible banner anchored at the top.
            val extras = Bundle().apply { putString("collapsible", "top") }
            val request = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            adView.loadAd(request)
        }
    }
}
