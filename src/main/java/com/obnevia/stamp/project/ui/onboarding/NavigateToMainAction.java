/*
 * Wraps a launch of MainActivity from the given OnboardingActivity as a no-argument function;
 * invoke opens the main screen and returns Unit, and openMain can also be called directly.
 */
package com.obnevia.stamp.project.ui.onboarding;

import android.content.Intent;

import com.obnevia.stamp.project.ui.main.MainActivity;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

public final class NavigateToMainAction extends Lambda implements Function0 {
   final OnboardingActivity activity;

   public NavigateToMainAction(OnboardingActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.openMain();
      return Unit.INSTANCE;
   }

   public final void openMain() {
      activity.startActivity(new Intent(activity, MainActivity.class));
   }
}
