/*
 * Robolectric tests of the ad helpers. When no ad is loaded, showing an interstitial or an
 * app-open ad runs the follow-up action at once. A banner that can't load leaves its frame hidden,
 * and a premium user gets no banner at all. Kotpref is initialised in the constructor so
 * preferences work before any test touches them, and premium is reset after each test so it can't
 * leak into the next.
 */
package com.base.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.base.billing.BillingPref
import com.chibatching.kotpref.Kotpref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AdManagerProvider
import unnamed.AppOpenAdManager
import unnamed.BannerAdLoader

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    init {
        Kotpref.init(app)
    }

    @After
    fun unpaid() = BillingPref.INSTANCE.setPremium(false)

    @Test
    fun showingAnAdThenRunningXRunsXAtOnceWhenNoAdIsLoaded() {
        InterstitialAdManager.Companion.getInstance().interstitialAd = InterstitialAdLoader(app, "interstitial")
        // Runs the queued main-looper work so the loader's start-up attempt is over before show is
        // called.
        shadowOf(Looper.getMainLooper()).idle()
        var ran = 0
        AdManagerProvider.get(InterstitialAdManager.Companion).show(activity) { ran++ }
        assertEquals(1, ran)
        // The counter goes 1 then 2, showing that each show call ran its callback exactly once and
        // synchronously.
        AppOpenAdManager.Companion.getInstance("app-open").showAdIfAvailable(activity) { ran++ }
        assertEquals(2, ran)
        assertFalse(AppOpenAdManager.Companion.getInstance("app-open").isShowingAd)
    }

    @Test
    fun aBannerThatCantLoadLeavesItsFrameHiddenAndPremiumUsersGetNone() {
        val frame = FrameLayout(activity)
        BannerAdLoader.load(activity, frame)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, frame.visibility)
        // Premium is set only after the first banner, so that banner goes through the failed-load
        // path and not the premium one.
        BillingPref.INSTANCE.setPremium(true)
        val premiumFrame = FrameLayout(activity)
        BannerAdLoader.loadBanner(activity, premiumFrame)
        assertTrue(premiumFrame.visibility == View.GONE && premiumFrame.childCount == 0)
    }
}
