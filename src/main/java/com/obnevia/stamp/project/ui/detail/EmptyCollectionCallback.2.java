package com.obnevia.stamp.project.ui.detail;

import com.obnevia.stamp.project.data.model.CustomCollection;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Success handler that ignores its result. It holds no activity, so one shared instance serves
 * every call.
 */
public final class EmptyCollectionCallback extends Lambda implements Function1 {
    public static final EmptyCollectionCallback INSTANCE = new EmptyCollectionCallback();

    public EmptyCollectionCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CustomCollection) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomCollection it) {
        Intrinsics.f(it, "it");
    }
}
