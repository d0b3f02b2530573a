/*
 * Countdown for the splash screen that does nothing on each tick. When it finishes, it either
 * moves on at once or loads and shows an app-open ad whose completion callback moves on.
 */
package com.obnevia.stamp.project.ui.splash;

import android.app.Application;
import android.os.CountDownTimer;

import com.obnevia.stamp.project.IdentifyStampApp;
import com.vision.stampsnap.identifier.R;

import unnamed.AppOpenAdManager;
import unnamed.Intrinsics;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity splashActivity;

    /**
     * The tick interval is fixed at 1000 ms, so millisInFuture alone decides when onFinish runs.
     */
    public SplashCountDownTimer(SplashActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.splashActivity = activity;
    }

    @Override
    public final void onFinish() {
      SplashActivity activity = this.splashActivity;
      Application application = activity.getApplication();
      IdentifyStampApp identifyStampApp;
      // If the application object is not the app's own class, navigation happens at once and no ad
      // is loaded.
      identifyStampApp = application instanceof IdentifyStampApp ? (IdentifyStampApp) application : null;
      if (identifyStampApp == null) {
        SplashActivity.navigateNext(activity);
        return;
      }

      SplashAdCallback callback = new SplashAdCallback(activity);
        String adUnitId = identifyStampApp.getString(R.string.admob_app_open_id);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.admob_app_open_id)");
        // Navigation after the ad is left to the callback passed to show.
        AppOpenAdManager.Companion.load(adUnitId).show(activity, callback);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
