/*
 * Deferred navigation step. When run, it points the held Intent at the activity's targetClassName,
 * starts that activity and finishes the current one. invoke runs this step and returns Unit.
 */
package com.base.billing;

import android.content.Intent;

import unnamed.Checks;
import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.Unit;

public final class NavigateToClassAction extends LambdaBase implements NoArgFunction {
    final Intent intent;
    final SubscriptionActivity activity;

    @Override
    public Object invoke() {
        navigateToClass();
        return Unit.INSTANCE;
    }

    public final void navigateToClass() {
        Intent intent = this.intent;
        SubscriptionActivity activity = this.activity;
        String className = activity.targetClassName;
        // A null name throws here. exitOnBack creates this action only when the name is non-null
        // and non-empty.
        Checks.checkNotNull(className);
        intent.setClassName(activity, className);
        this.activity.startActivity(this.intent);
        this.activity.finish();
    }

    public NavigateToClassAction(Intent intent, SubscriptionActivity subscriptionActivity) {
        super(0);
        this.intent = intent;
        this.activity = subscriptionActivity;
    }
}
