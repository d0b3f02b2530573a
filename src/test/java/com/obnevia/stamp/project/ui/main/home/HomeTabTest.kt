/*
 * Robolectric tests of MainActivity's home tab, run against a local StampServer that the app
 * reaches through the ServerOverride system property. Each test instance starts its own server
 * when it is constructed. stop() shuts that server down, clears the property and stops the shared
 * BillingTimer, so neither the address nor a countdown carries into the next test. home() launches
 * MainActivity and switches the bottom navigation to the home tab, then returns the fragment so
 * the tests can read its binding and adapters. The tests tap views and compare the intents the tab
 * starts with the expected screens.
 */
package com.obnevia.stamp.project.ui.main.home

import android.content.Intent
import androidx.core.view.isVisible
import com.base.billing.BillingTimer
import com.base.billing.SubscriptionActivity
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.network.ServerOverride
import com.obnevia.stamp.project.ui.articles.ArticlesActivity
import com.obnevia.stamp.project.ui.articles.webview.WebViewActivity
import com.obnevia.stamp.project.ui.awaitMain
import com.obnevia.stamp.project.ui.row
import com.obnevia.stamp.project.ui.tap
import com.obnevia.stamp.project.ui.detail.DetailActivity
import com.obnevia.stamp.project.ui.detection.DetectionActivity
import com.obnevia.stamp.project.ui.fragment
import com.obnevia.stamp.project.ui.launch
import com.obnevia.stamp.project.ui.main.MainActivity
import com.obnevia.stamp.project.ui.nextStarted
import com.obnevia.stamp.project.ui.premium
import com.obnevia.stamp.project.ui.search.SearchActivity
import com.obnevia.stamp.project.ui.target
import com.obnevia.stamp.project.ui.valuable.ValuableStampActivity
import com.vision.stampsnap.identifier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StampServer
import unnamed.ActivityMainBinding

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * This is a var because the error test stops this server and replaces it with a new one on
     * another port.
     */
    private var server = serve()

    /**
     * Port 0 makes the server take a free port, and the property is rewritten with that port on
     * every call, so a restarted server is reached at its new address.
     */
    private fun serve() = StampServer.start(0).also {
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:${it.port()}")
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ServerOverride.PROPERTY)
        BillingTimer.stopTimer()
    }

    /**
     * Selecting the navigation item is what shows the home fragment, so main.fragment() is read
     * only after the selection.
     */
    private fun home(): HomeFragment {
        val main = launch(MainActivity::class.java)
        (main.binding as ActivityMainBinding).bnvNav.selectedItemId = R.id.homeFragment
        return main.fragment()
    }

    @Test
    fun valuableStampsAndTipsComeFromTheBackendAndEachEntryOpensItsScreen() {
        premium(false)
        val home = home()
        val binding = home.binding
        // Both lists load from the backend asynchronously. The test pumps the main looper until
        // stamps and exactly three articles have arrived, and only then expects the loaders and
        // error panels to be hidden.
        awaitMain { home.stampAdapter.itemCount > 0 && home.articleAdapter.itemCount == 3 }
        assertFalse(binding.pbValuable.isVisible || binding.pbExplore.isVisible || binding.clError.isVisible || binding.clErrorValuable.isVisible)
        assertTrue(binding.tvValuableAll.isVisible && binding.tvExploreAll.isVisible && binding.clPremium.isVisible)

        binding.rvValuable.row(0).tap()
        assertEquals(DetailActivity::class.java.name, nextStarted().target)
        // The first article row must start an intent whose article extra is titled Storing your
        // stamps.
        binding.rvExplore.row(0).tap()
        assertEquals("Storing your stamps", nextStarted().getParcelableExtra<com.obnevia.stamp.project.data.model.Article>("article")!!.title)
        // mapOf keeps insertion order, so the clicks run in this order and each one is matched
        // against the next started intent.
        val screens = mapOf(
            binding.edtSearch to SearchActivity::class.java.name,
            binding.cvIdentify to DetectionActivity::class.java.name,
            binding.tvExploreAll to ArticlesActivity::class.java.name,
            binding.tvValuableAll to ValuableStampActivity::class.java.name,
            binding.clPremium to SubscriptionActivity::class.java.name,
        )
        for ((view, screen) in screens) {
            view.performClick()
            assertEquals(screen, nextStarted().target)
        }
        binding.cvShareApp.performClick()
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().action)
        // An ad that closes after the tab has gone opens nothing.
        OpenDetailAction(HomeFragment(), home.stampAdapter.currentList[0] as Stamp).invoke()
        // The article launcher is held to the same rule, built on a new fragment that was never
        // attached.
        ArticleWebViewLauncher(HomeFragment(), home.articleAdapter.currentList[0]).invoke()
    }

    @Test
    fun anUnreachableBackendShowsBothErrorPanelsAndRetryLoadsTheListsAgain() {
        // Stopping the server before the tab opens makes both requests fail.
        server.stop()
        val home = home()
        val binding = home.binding
        awaitMain { binding.clError.isVisible && binding.clErrorValuable.isVisible }
        assertFalse(binding.tvExploreAll.isVisible || binding.rvValuable.isVisible)

        // The new server has a new port, and serve() points the property at it before retry is
        // tapped.
        server = serve()
        // A single retry reloads both lists. Right after the click, both progress bars show and
        // both error panels hide, before any answer arrives.
        binding.root.findViewById<android.view.View>(R.id.tvRetry)!!.performClick()
        assertTrue(binding.pbValuable.isVisible && binding.pbExplore.isVisible)
        assertFalse(binding.clError.isVisible || binding.clErrorValuable.isVisible)
        awaitMain { home.stampAdapter.itemCount > 0 && home.articleAdapter.itemCount == 3 }
        assertTrue(binding.rvValuable.isVisible && binding.tvExploreAll.isVisible)
    }

    @Test
    fun theOfferCountdownShowsToUnpaidUsersAndPremiumHidesThePremiumEntries() {
        premium(false)
        // This runs a 60-second offer timer with empty listeners, whose remaining time the unpaid
        // home tab must display.
        BillingTimer.startTimer(60_000, object : BillingTimer.TimerListener {
            override fun onTick(millis: Long) {}
            override fun onFinish() {}
        })
        val binding = home().binding
        assertTrue(binding.llCountdown.isVisible)
        // 60_000 ms reads as 01:00, or as 00:59 if one tick has passed before the text is checked.
        assertTrue(binding.tvCountDown.text.matches(Regex("01:00|00:59")))

        // A new home tab built after premium is switched on hides the premium card, its button,
        // the second banner and the countdown, even though the timer is still running.
        premium(true)
        val premiumBinding = home().binding
        assertFalse(premiumBinding.clPremium.isVisible || premiumBinding.clPremiumButton.isVisible)
        assertFalse(premiumBinding.flBannerAdSecond.isVisible || premiumBinding.llCountdown.isVisible)
    }
}
