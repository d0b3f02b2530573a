package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Stand-in for Firebase's ComponentRuntime (firebase-components, not served here), with the
 * decompiled names of its deferred steps: {@code d} fills an optional provider, {@code c} adds to
 * a lazy set.
 */
public class ComponentRuntime {
    static <T> void d(OptionalProvider<T> optional, Provider<T> provider) {
        optional.set(provider);
    }

    static <T> void c(LazySet<T> set, Provider<T> provider) {
        set.add(provider);
    }
}
