package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Firebase's LazySet (firebase-components, not served here): providers added late. */
public class LazySet<T> {
    private final Set<Provider<T>> providers = ConcurrentHashMap.newKeySet();

    void add(Provider<T> provider) {
        providers.add(provider);
    }
}
