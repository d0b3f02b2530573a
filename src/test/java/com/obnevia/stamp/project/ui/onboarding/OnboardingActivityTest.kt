/*
 * Robolectric tests of OnboardingActivity. Paging through its three pages with the next button and
 * tapping skip both end at the subscription screen. shown() reads the preference that records
 * onboarding as done, and both paths must have set it to true.
 */
package com.obnevia.stamp.project.ui.onboarding

import android.view.ViewGroup
import com.base.billing.SubscriptionActivity
import com.obnevia.stamp.project.ui.idleFor
import com.obnevia.stamp.project.ui.launch
import com.obnevia.stamp.project.ui.main.MainActivity
import com.obnevia.stamp.project.ui.nextStarted
import com.obnevia.stamp.project.ui.onboardingShown
import com.obnevia.stamp.project.utils.Pref
import com.obnevia.stamp.project.ui.target
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    private fun shown() = Pref.showOnboardingPref.getValue(Pref.INSTANCE, Pref.properties[2])

    @Test
    fun nextPagesThroughThreePagesThenOpensThePaywallAndOnboardingIsNotShownAgain() {
        onboardingShown(false)
        val onboarding = launch(OnboardingActivity::class.java)
        val binding = onboarding.binding
        assertEquals(3, binding.vpOnboarding.adapter!!.itemCount)
        // The dot indicator's first child holds one dot per page.
        assertEquals(3, (binding.dotIndicator.getChildAt(0) as ViewGroup).childCount)

        binding.imgNext.performClick()
        binding.imgNext.performClick()
        // Two taps move from page 0 to page 2, the last page.
        assertEquals(2, binding.vpOnboarding.currentItem)
        binding.imgNext.performClick()
        val paywall = nextStarted()
        assertEquals(SubscriptionActivity::class.java.name, paywall.target)
        // The paywall receives MainActivity's name as KEY_CLASS, the screen that follows it.
        assertEquals(MainActivity::class.java.name, paywall.getStringExtra("KEY_CLASS"))
        assertTrue(shown())
        // Finishing is checked only after 500 ms of idling, later than the paywall launch.
        idleFor(500)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun skipOpensThePaywall() {
        val onboarding = launch(OnboardingActivity::class.java)
        onboarding.binding.tvSkip.performClick()
        assertEquals(SubscriptionActivity::class.java.name, nextStarted().target)
        assertTrue(shown())
    }
}
