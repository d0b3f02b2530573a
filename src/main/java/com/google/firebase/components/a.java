/*
 * A Runnable that holds a kind code and two objects and, when run, passes them to one of three
 * static calls chosen by the kind: 0 goes to ComponentRuntime.d, 1 goes to ComponentRuntime.c, and
 * any other value goes to EventBus.a.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class a implements Runnable {
    public final int g;
    public final Object i;
    public final Object h;

    public a(int kind, Object receiver, Object argument) {
        this.g = kind;
        this.i = receiver;
        this.h = argument;
    }

    @Override
    public final void run() {
        switch (this.g) {
            case 0:
                ComponentRuntime.d((OptionalProvider) this.i, (Provider) this.h);
                return;
            case 1:
                ComponentRuntime.c((LazySet) this.i, (Provider) this.h);
                return;
            // This branch takes every kind except 0 and 1; the two objects are cast to the types
            // the chosen call expects, so a mismatched pair fails with ClassCastException only
            // when run.
            default:
                EventBus.a((Map.Entry) this.i, (Event) this.h);
                return;
        }
    }
}
