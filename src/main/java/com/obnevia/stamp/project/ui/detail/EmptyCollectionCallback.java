/*
 * Success callback for addToCollections that accepts the saved CustomCollection and does nothing
 * beyond a null check, so a successful save gives no feedback.
 */
package com.obnevia.stamp.project.ui.detail;

import androidx.annotation.NonNull;

import com.obnevia.stamp.project.data.model.CustomCollection;

import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;
import unnamed.Unit;

public final class EmptyCollectionCallback extends LambdaBase implements ModuleInitializer {

    /**
     * It holds no state, so one shared instance serves every call.
     */
    public static final EmptyCollectionCallback INSTANCE = new EmptyCollectionCallback();

    public EmptyCollectionCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((CustomCollection) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull final CustomCollection it) {
        NullChecks.checkParameter(it, "it");
    }
}
