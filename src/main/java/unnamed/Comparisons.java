/*
 * A static forward to compareValues: null sorts before any value and two nulls are equal, so
 * compareValues(null, 5) is negative.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's {@code compareValues} (nulls first) under a decompiled name. */
public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
