/*
 * Zero-argument action that does nothing and returns Unit; its shared INSTANCE is used as the
 * language dialog's cancel handler.
 */
package com.obnevia.stamp.project.ui.main.setting;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {}
}
