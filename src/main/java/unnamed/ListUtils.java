/*
 * Wraps Kotlin's listOf to give Java a one-element list, which Kotlin returns as read-only.
 */
package unnamed;

import java.util.List;

/** Kotlin's {@code listOf(element)} under a decompiled name. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
