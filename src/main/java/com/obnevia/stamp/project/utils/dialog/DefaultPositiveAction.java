/*
 * Supplies a shared do-nothing callback: invoke runs the empty doNothing and returns
 * Unit.INSTANCE, and EditDialog and DialogLauncher use INSTANCE as the positive button's default.
 */
package com.obnevia.stamp.project.utils.dialog;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class DefaultPositiveAction extends LambdaBase implements Function0 {
    public static final DefaultPositiveAction INSTANCE = new DefaultPositiveAction();

    public DefaultPositiveAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
