package com.obnevia.stamp.project.ui.main.collection.custom;

import unnamed.i31;
import unnamed.k70;
import unnamed.uw;

/**
 * Zero-argument action that does nothing. The shared INSTANCE serves wherever a no-op callback is
 * required.
 */
public final class EmptyUnitAction extends k70 implements uw {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return i31.a;
    }

    public final void doNothing() {
    }
}
