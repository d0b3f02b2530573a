/*
 * Robolectric tests of SplashActivity's timed sequence and of where it sends the user. The loading
 * animation shows first. After 4 s it gives way to the launcher image, the app name and a progress
 * view, and by 11 s the next screen has started: onboarding on a first launch, otherwise the
 * paywall with MainActivity as KEY_CLASS. Premium users skip both the paywall and the banner ad
 * and reach MainActivity within 6 s.
 */
package com.obnevia.stamp.project.ui.splash

import androidx.core.view.isVisible
import com.base.billing.SubscriptionActivity
import com.obnevia.stamp.project.ui.idleFor
import com.obnevia.stamp.project.ui.launch
import com.obnevia.stamp.project.ui.main.MainActivity
import com.obnevia.stamp.project.ui.nextStarted
import com.obnevia.stamp.project.ui.onboarding.OnboardingActivity
import com.obnevia.stamp.project.ui.onboardingShown
import com.obnevia.stamp.project.ui.premium
import com.obnevia.stamp.project.ui.target
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun firstLaunchShowsTheLoadingThenTheLauncherAndOpensOnboarding() {
        premium(false)
        onboardingShown(false)
        val splash = launch(SplashActivity::class.java)
        val binding = splash.binding
        // Before any time passes, only the loading animation is visible.
        assertTrue(binding.lavLoading.isVisible)
        assertFalse(binding.imgLauncher.isVisible || binding.tvAppName.isVisible)

        idleFor(4_000)
        assertFalse(binding.lavLoading.isVisible)
        assertTrue(binding.imgLauncher.isVisible && binding.tvAppName.isVisible && binding.lavProgress.isVisible)
        idleFor(7_000)
        assertEquals(OnboardingActivity::class.java.name, nextStarted().target)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchesOpenThePaywallBeforeMainUnlessPremium() {
        premium(false)
        onboardingShown(true)
        val splash = launch(SplashActivity::class.java)
        idleFor(11_000)
        val paywall = nextStarted()
        assertEquals(SubscriptionActivity::class.java.name, paywall.target)
        assertEquals(MainActivity::class.java.name, paywall.getStringExtra("KEY_CLASS"))
        // The splash finishes only after a further 500 ms.
        idleFor(500)
        assertTrue(splash.isFinishing)

        premium(true)
        val premiumSplash = launch(SplashActivity::class.java)
        assertFalse(premiumSplash.binding.flBannerAd.isVisible)
        idleFor(6_000)
        assertEquals(MainActivity::class.java.name, nextStarted().target)
    }
}
