/*
 * Ad-completion listener that moves the splash screen to its next screen through the static
 * navigateNext once the ad flow reports completion.
 */
package com.obnevia.stamp.project.ui.splash;

import unnamed.AdCompleteListener;

public final class SplashAdCallback implements AdCompleteListener {
    public final SplashActivity splashActivity;

    public SplashAdCallback(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public final void onComplete() {
        SplashActivity.navigateNext(this.splashActivity);
    }
}
