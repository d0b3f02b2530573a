/*
 * One-argument listener that ignores the CustomCollection it receives, including null, and returns
 * Unit.INSTANCE; its shared INSTANCE is SelectCollectionDialog's default onCollectionSelected.
 */
package com.obnevia.stamp.project.utils.dialog;

import androidx.annotation.Nullable;

import com.obnevia.stamp.project.data.model.CustomCollection;

import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.Unit;

public final class NoOpCollectionListener extends LambdaBase implements ModuleInitializer {
        public static final NoOpCollectionListener INSTANCE = new NoOpCollectionListener();

        public NoOpCollectionListener() {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            // The cast lets null through but fails with ClassCastException for any argument that
            // is not a CustomCollection.
            invoke((CustomCollection) it);
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable CustomCollection it) {
        }
    }
