/*
 * Starts DetectionActivity from the home fragment when invoked, as a no-argument callback that
 * returns Unit for whatever caller defers the navigation.
 */
package com.obnevia.stamp.project.ui.main.home;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obnevia.stamp.project.ui.detection.DetectionActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DetectionActivityLauncher extends Lambda implements Function0 {
    final HomeFragment homeFragment;
    final FragmentActivity activity;

    @Override
    public Object invoke() {
        launchDetection();
        return Unit.INSTANCE;
    }

    public final void launchDetection() {
        HomeFragment homeFragment = this.homeFragment;
        // The intent uses the captured activity but is started through the fragment, so the
        // fragment must still be attached when invoke runs.
        homeFragment.startActivity(new Intent(activity, DetectionActivity.class));
    }

    public DetectionActivityLauncher(HomeFragment homeFragment, FragmentActivity activity) {
        super(0);
        this.homeFragment = homeFragment;
        this.activity = activity;
    }
}
