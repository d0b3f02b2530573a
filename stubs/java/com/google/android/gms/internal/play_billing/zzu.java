package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play Billing's internal immutable list (not served here), under the
 * decompiled names the paywall calls: {@code zzj} copies a collection, {@code zzk} is empty.
 */
public final class zzu {
    private zzu() {
    }

    public static <E> List<E> zzj(Collection<? extends E> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    public static <E> List<E> zzk() {
        return Collections.emptyList();
    }
}
