/*
 * Keeps one app-wide countdown and its progress in static fields. startTimer replaces any running
 * BillingCountDownTimer, which writes remainingMillis and isTimerRunning as it ticks and finishes.
 * stopTimer cancels the countdown and clears it.
 */
package com.base.billing;

import android.os.CountDownTimer;

/**
 * Holder of a single countdown timer that reports ticks and completion to a listener.
 */
public final class BillingTimer {

    /**
     * Callback for the countdown, ticking once per second.
     */
    public interface TimerListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }

    public static final BillingTimer INSTANCE = new BillingTimer();

    public static CountDownTimer timer;
    public static long remainingMillis;
    public static boolean isTimerRunning;

    private BillingTimer() {}

    /**
     * Cancels any running timer and starts a new one.
     */
    public static void startTimer(long durationMillis, TimerListener listener) {
        CountDownTimer current = timer;
        if (current != null) {
            // Cancelling does not call onFinish, so the old listener gets no finish event when its
            // timer is replaced.
            current.cancel();
        }

        timer = new BillingCountDownTimer(durationMillis, listener).start();
        isTimerRunning = true;
    }
    /**
     * Cancels and clears the running timer.
     */
    public static void stopTimer() {
        CountDownTimer current = timer;
        if (current != null) {
            current.cancel();
        }

        // remainingMillis keeps its last tick value after stopping.
        timer = null;
        isTimerRunning = false;
    }
}
