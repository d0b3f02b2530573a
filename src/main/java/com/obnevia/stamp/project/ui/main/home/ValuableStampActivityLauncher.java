/*
 * Opens ValuableStampActivity for a result when invoked, as a no-argument callback that returns
 * Unit.
 */
package com.obnevia.stamp.project.ui.main.home;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obnevia.stamp.project.ui.valuable.ValuableStampActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ValuableStampActivityLauncher extends Lambda implements Function0 {
    final HomeFragment homeFragment;
    final FragmentActivity activity;

    @Override
    public Object invoke() {
        launchValuable();
        return Unit.INSTANCE;
    }

    public final void launchValuable() {
        HomeFragment homeFragment = this.homeFragment;
        // HomeFragment.onActivityResult checks for request code 1001, so a RESULT_OK from this
        // screen leads to detection after an interstitial. Changing the code only here breaks that
        // link.
        homeFragment.startActivityForResult(new Intent(activity, ValuableStampActivity.class), 1001);
    }

    public ValuableStampActivityLauncher(HomeFragment homeFragment, FragmentActivity activity) {
        super(0);
        this.homeFragment = homeFragment;
        this.activity = activity;
    }
}
