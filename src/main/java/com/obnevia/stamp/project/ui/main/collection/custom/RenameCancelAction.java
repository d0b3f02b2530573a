/*
 * Cancel callback for the rename dialog. It does nothing and returns Unit, so cancelling leaves
 * the collection unchanged.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RenameCancelAction extends Lambda implements Function0 {
    public static final RenameCancelAction INSTANCE = new RenameCancelAction();

    public RenameCancelAction() {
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
