/*
 * Robolectric tests of MainActivity's settings tab: changing the language through
 * LanguageSelectDialog, the rows that open the paywall, the store and the links, and the offer
 * countdown. settings() launches MainActivity and selects the settings tab before returning the
 * fragment. The language preference and the BillingTimer are shared between tests, so english()
 * sets the language back to en and stops the timer after each test.
 */
package com.obnevia.stamp.project.ui.main.setting

import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.base.billing.BillingTimer
import com.base.billing.SubscriptionActivity
import com.obnevia.stamp.project.ui.row
import com.obnevia.stamp.project.ui.tap
import com.obnevia.stamp.project.ui.dialog
import com.obnevia.stamp.project.ui.find
import com.obnevia.stamp.project.ui.fragment
import com.obnevia.stamp.project.ui.launch
import com.obnevia.stamp.project.ui.main.MainActivity
import com.obnevia.stamp.project.ui.nextStarted
import com.obnevia.stamp.project.ui.premium
import com.obnevia.stamp.project.ui.target
import com.obnevia.stamp.project.utils.Pref
import com.obnevia.stamp.project.utils.dialog.LanguageSelectDialog
import com.vision.stampsnap.identifier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityMainBinding

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private fun settings(): SettingFragment {
        val main = launch(MainActivity::class.java)
        (main.binding as ActivityMainBinding).bnvNav.selectedItemId = R.id.settingFragment
        return main.fragment()
    }

    @After
    fun english() {
        Pref.languagePref.setValue(Pref.INSTANCE, Pref.properties[3], "en")
        BillingTimer.stopTimer()
    }

    @Test
    fun aNewLanguageIsStoredAndRestartsMain() {
        val setting = settings()
        setting.binding.llLanguage.performClick()
        // The dialog is looked up by its fragment tag after the row click shows it.
        val dialog = setting.requireActivity().dialog<LanguageSelectDialog>("Select Language Dialog")
        // Six languages must appear in this order, with only the current one, en, marked as
        // selected.
        assertEquals(listOf("en", "es", "fr", "de", "it", "hi"), dialog.languages.map { it.code })
        assertEquals(listOf("en"), dialog.languages.filter { it.isSelected }.map { it.code })

        // Row 2 is the third entry, fr. Picking it stores the code, relaunches MainActivity and
        // finishes the current activity.
        dialog.find<RecyclerView>(R.id.rvLanguages).row(2).tap()
        assertEquals("fr", Pref.languagePref.getValue(Pref.INSTANCE, Pref.properties[3]))
        assertEquals(MainActivity::class.java.name, nextStarted().target)
        assertTrue(setting.requireActivity().isFinishing)
    }

    @Test
    fun theRowsOpenThePaywallTheStorePageAndTheLinks() {
        premium(false)
        val binding = settings().binding
        binding.clPremium.performClick()
        assertEquals(SubscriptionActivity::class.java.name, nextStarted().target)
        // The review row is tapped first. The rate row must then start an intent with the market
        // scheme, and afterwards be hidden together with viewLine1.
        binding.llReview.performClick()
        binding.llRate.performClick()
        assertEquals("market", nextStarted().data!!.scheme)
        assertFalse(binding.llRate.isVisible || binding.viewLine1.isVisible)
        // Policy and terms both open as ACTION_VIEW intents.
        binding.llPolicy.performClick()
        assertEquals(Intent.ACTION_VIEW, nextStarted().action)
        binding.llTerm.performClick()
        assertEquals(Intent.ACTION_VIEW, nextStarted().action)
    }

    @Test
    fun theOfferCountdownShowsWhileItRunsAndPremiumHidesIt() {
        premium(false)
        // 90_000 ms shows as 01:30, or as 01:29 if one tick passed before the check.
        BillingTimer.startTimer(90_000, object : BillingTimer.TimerListener {
            override fun onTick(millis: Long) {}
            override fun onFinish() {}
        })
        val binding = settings().binding
        assertTrue(binding.llCountdown.isVisible)
        assertTrue(binding.tvCountDown.text.matches(Regex("01:30|01:29")))

        // A settings tab built after premium is turned on hides the premium row, the countdown and
        // the banner.
        premium(true)
        val premiumBinding = settings().binding
        assertFalse(premiumBinding.clPremium.isVisible || premiumBinding.llCountdown.isVisible || premiumBinding.flBannerAd.isVisible)
    }
}
