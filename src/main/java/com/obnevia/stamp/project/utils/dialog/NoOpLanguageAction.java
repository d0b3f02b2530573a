/*
 * Zero-argument callback that does nothing and returns Unit.INSTANCE; its shared INSTANCE is
 * LanguageSelectDialog's default onCancel.
 */
package com.obnevia.stamp.project.utils.dialog;

import unnamed.LambdaBase;
import unnamed.Callback;
import unnamed.Unit;

public final class NoOpLanguageAction extends LambdaBase implements Callback {
        public static final NoOpLanguageAction INSTANCE = new NoOpLanguageAction();

        public NoOpLanguageAction() {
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
