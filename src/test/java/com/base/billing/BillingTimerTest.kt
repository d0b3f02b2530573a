/*
 * Robolectric tests of the BillingTimer countdown, moving main-looper time by hand. Ticks report
 * the remaining time, and onFinish fires at the end. A second startTimer hands the one shared
 * timer to the new listener, and stopTimer silences it. Each test stops the timer afterwards so
 * its countdown can't tick into the next test.
 */
package com.base.billing

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingTimerTest {
    /**
     * Records the remaining time of every tick and whether the countdown finished, for the asserts
     * to inspect.
     */
    private class Listener : BillingTimer.TimerListener {
        val ticks = mutableListOf<Long>()
        var finished = false
        override fun onTick(millisUntilFinished: Long) {
            ticks += millisUntilFinished
        }
        override fun onFinish() {
            finished = true
        }
    }

    /**
     * Advances the paused main looper by the given milliseconds, running every message due in that
     * span.
     */
    private fun elapse(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @After
    fun stop() = BillingTimer.stopTimer()

    @Test
    fun theCountdownTicksEverySecondKeepingTheRemainingTimeUntilItFinishes() {
        val listener = Listener()
        BillingTimer.startTimer(3_000, listener)
        elapse(1_500)
        assertTrue(BillingTimer.isTimerRunning)
        // After 1.5 s of a 3 s countdown, the stored value has only been updated on tick
        // boundaries, so it lies between 1 and 2 s.
        assertTrue(BillingTimer.remainingMillis in 1_000..2_000)
        assertEquals(BillingTimer.remainingMillis, listener.ticks.last())
        // Two more seconds take the total to 3.5 s, past the end of the countdown.
        elapse(2_000)
        assertTrue(listener.finished)
        assertFalse(BillingTimer.isTimerRunning)
    }

    @Test
    fun aNewListenerTakesTheOneTimerOverAndStoppingSilencesIt() {
        val first = Listener()
        val second = Listener()
        BillingTimer.startTimer(60_000, first)
        elapse(2_500)
        // Restarting from the remaining time moves the one countdown to the second listener; the
        // first must receive no further ticks.
        BillingTimer.startTimer(BillingTimer.remainingMillis, second)
        val firstTicks = first.ticks.size
        elapse(2_000)
        assertEquals(firstTicks, first.ticks.size)
        // The value only gets under 57 s if the new countdown began from the time remaining, about
        // 58 s, rather than from a fresh 60 s.
        assertTrue(second.ticks.isNotEmpty() && second.ticks.last() < 57_000)
        BillingTimer.stopTimer()
        val secondTicks = second.ticks.size
        // A whole minute after stopping, no tick and no finish arrive.
        elapse(60_000)
        assertEquals(secondTicks, second.ticks.size)
        assertFalse(second.finished || BillingTimer.isTimerRunning)
    }
}
