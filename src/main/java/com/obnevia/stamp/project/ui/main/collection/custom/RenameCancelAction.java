package com.obnevia.stamp.project.ui.main.collection.custom;

import unnamed.i31;
import unnamed.k70;
import unnamed.uw;

/**
 * Cancelling the rename dialog runs this shared no-op.
 */
public final class RenameCancelAction extends k70 implements uw {
    public static final RenameCancelAction INSTANCE = new RenameCancelAction();

    public RenameCancelAction() {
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
