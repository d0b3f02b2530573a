/*
 * Runs a one-second countdown that copies its progress into BillingTimer's static fields before
 * handing each event to the listener, so the listener always reads current state.
 */
package com.base.billing;

import android.os.CountDownTimer;

/**
 * Countdown ticking once per second that records its state in BillingTimer and forwards
 * events to the listener.
 */
public final class BillingCountDownTimer extends CountDownTimer {
    public final BillingTimer.TimerListener listener;

    public BillingCountDownTimer(long millisInFuture, BillingTimer.TimerListener listener) {
        super(millisInFuture, 1000L);
        this.listener = listener;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        BillingTimer.remainingMillis = millisUntilFinished;
        listener.onTick(millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        // The flag is cleared before the listener runs, so a listener that restarts the countdown
        // through BillingTimer.startTimer leaves it true.
        BillingTimer.isTimerRunning = false;
        listener.onFinish();
    }
}
