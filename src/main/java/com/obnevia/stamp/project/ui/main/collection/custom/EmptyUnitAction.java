/*
 * A no-argument callback that does nothing and returns Unit. The shared INSTANCE can be passed
 * wherever a Function0 is needed but no action is wanted.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction extends Lambda implements Function0 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction() {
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
