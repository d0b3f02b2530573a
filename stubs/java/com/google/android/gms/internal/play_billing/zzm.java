package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for Google Play Billing's internal precondition helper (not served here), under the
 * decompiled name the paywall calls: {@code zzc} is a null check with a message.
 */
public final class zzm {
    private zzm() {
    }

    public static <T> T zzc(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
