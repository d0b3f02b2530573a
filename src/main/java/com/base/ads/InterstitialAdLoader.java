/*
 * Adds no behaviour to the controller. The static instance field, null until assigned, holds a
 * process-wide one, and SuppressLint silences the lint warning about a static field holding a
 * Context.
 */
package com.base.ads;

import android.annotation.SuppressLint;
import android.content.Context;

/** The app's one {@link InterstitialAdController}, created once per process at start-up. */
public final class InterstitialAdLoader extends InterstitialAdController {
    public static final Companion Companion = new Companion(0);
    @SuppressLint("StaticFieldLeak")
    public static InterstitialAdLoader instance;

    public InterstitialAdLoader(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int is ignored; it only gives Companion a public constructor.
         */
        public Companion(int marker) {
            this();
        }
    }
}
