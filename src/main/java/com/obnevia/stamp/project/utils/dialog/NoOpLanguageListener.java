/*
 * One-argument listener that passes the Language to Preconditions.checkParam and otherwise does
 * nothing, returning Unit.INSTANCE; its shared INSTANCE is LanguageSelectDialog's default
 * onLanguageSelected.
 */
package com.obnevia.stamp.project.utils.dialog;

import com.obnevia.stamp.project.data.model.Language;

import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.Preconditions;
import unnamed.Unit;

public final class NoOpLanguageListener extends LambdaBase implements ModuleInitializer {
        public static final NoOpLanguageListener INSTANCE = new NoOpLanguageListener();

        public NoOpLanguageListener() {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            invoke((Language) it);
            return Unit.INSTANCE;
        }

        public final void invoke(Language it) {
            // Unlike NoOpCollectionListener, the argument is checked rather than ignored outright.
            Preconditions.checkParam(it, "it");
        }
    }
