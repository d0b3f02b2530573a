/*
 * Robolectric tests of the paywall, launched with or without a target class name in KEY_CLASS.
 * They cover the plan list, selecting and buying a plan, and the legal links. With a target they
 * also cover the special offer, its countdown and the delayed cancel that opens the target. The
 * store is never available here, so every confirm must leave the user unpaid, and the BillingTimer
 * is stopped after each test.
 */
package com.base.billing

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.obnevia.stamp.project.ui.app
import com.obnevia.stamp.project.ui.row
import com.obnevia.stamp.project.ui.tap
import com.obnevia.stamp.project.ui.idleFor
import com.obnevia.stamp.project.ui.launch
import com.obnevia.stamp.project.ui.main.MainActivity
import com.obnevia.stamp.project.ui.nextStarted
import com.obnevia.stamp.project.ui.premium
import com.obnevia.stamp.project.ui.target
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    /**
     * A null target still puts the extra, with a null value.
     */
    private fun paywall(targetClass: String?) = launch(
        SubscriptionActivity::class.java,
        Intent(app, SubscriptionActivity::class.java).putExtra("KEY_CLASS", targetClass),
    )

    /**
     * Index of the first selected adapter item, or -1 when none is selected.
     */
    private fun SubscriptionActivity.selected() = adapterLazy.value.items.indexOfFirst { it.isSelected }

    @After
    fun stopTimer() = BillingTimer.stopTimer()

    @Test
    fun plansCanBeChosenAndBoughtButTheUnavailableStoreLeavesTheUserUnpaid() {
        premium(false)
        val activity = paywall(null)
        val binding = activity.binding
        assertEquals(3, binding.rvProductItems.adapter!!.itemCount)
        // The first plan is preselected, and without a target no special offer shows.
        assertEquals(0, activity.selected())
        assertFalse(binding.layoutSpecialOffer.root.isVisible)

        // Tapping the third row moves the selection to index 2.
        binding.rvProductItems.row(2).tap()
        assertEquals(2, activity.selected())
        binding.cvConfirm.performClick()
        // Runs pending main work so any purchase result would already have arrived before the
        // check.
        idleFor(0)
        assertFalse(BillingPref.INSTANCE.isPremium())

        // Each legal link must open a VIEW intent.
        binding.tvPrivacy.performClick()
        assertEquals(Intent.ACTION_VIEW, nextStarted().action)
        binding.tvTermOfUse.performClick()
        assertEquals(Intent.ACTION_VIEW, nextStarted().action)
    }

    @Test
    fun withATargetTheSpecialOfferCountsDownAndLeavingAfterFiveSecondsOpensTheTarget() {
        premium(false)
        val activity = paywall(MainActivity::class.java.name)
        val offer = activity.binding.layoutSpecialOffer
        assertTrue(offer.root.isVisible)
        idleFor(1_000)
        // One second into the offer the label reads 59:59, so the countdown started from 60:00.
        assertEquals("This offer expires in 59:59", offer.tvContent.text.toString())
        assertTrue(offer.tvPrice.text.isNotEmpty() && offer.tvPriceMore.isVisible && offer.tvPriceLess.isVisible)
        offer.cvConfirm.performClick()
        idleFor(0)
        assertFalse(BillingPref.INSTANCE.isPremium())

        // With a target, back does not close the paywall; the cancel button stays invisible until
        // five seconds have passed.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(View.INVISIBLE, activity.binding.tvCancel.visibility)
        idleFor(5_000)
        assertTrue(activity.binding.tvCancel.isVisible)
        activity.binding.tvCancel.performClick()
        // Cancel starts the class named in KEY_CLASS and finishes the paywall.
        assertEquals(MainActivity::class.java.name, nextStarted().target)
        assertTrue(activity.isFinishing)
    }
}
