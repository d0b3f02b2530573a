/*
 * Zero-argument callback that does nothing and returns Unit.INSTANCE; its shared INSTANCE is
 * SelectCollectionDialog's default onCancel.
 */
package com.obnevia.stamp.project.utils.dialog;

import unnamed.LambdaBase;
import unnamed.Callback;
import unnamed.Unit;

public final class NoOpCallback extends LambdaBase implements Callback {
        public static final NoOpCallback INSTANCE = new NoOpCallback();

        public NoOpCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Delegates to the empty invoke_2, so the result is always Unit.INSTANCE.
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
        }
    }
