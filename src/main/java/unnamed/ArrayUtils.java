/*
 * Static helpers that let Java call Kotlin list builders. asList is backed by the array, so later
 * writes to the array show in the list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/** Kotlin's {@code listOf(vararg)} under a decompiled name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> List<T> asIterable(T... items) {
        return CollectionsKt.listOf(items);
    }

    /** Kotlin's {@code Array.asList()}. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
