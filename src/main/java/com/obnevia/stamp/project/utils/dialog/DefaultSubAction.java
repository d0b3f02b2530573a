/*
 * Supplies a shared do-nothing callback: invoke runs the empty doNothing and returns
 * Unit.INSTANCE, and EditDialog and DialogLauncher use INSTANCE as the sub button's default.
 */
package com.obnevia.stamp.project.utils.dialog;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class DefaultSubAction extends LambdaBase implements Function0 {
    public static final DefaultSubAction INSTANCE = new DefaultSubAction();

    public DefaultSubAction() {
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
