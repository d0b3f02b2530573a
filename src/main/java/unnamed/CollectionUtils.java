/*
 * Static forwards to the Kotlin standard library: sizeOrDefault gives a Collection's size, or 10
 * for any other Iterable, and emptyList gives the shared read-only empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection functions under a decompiled name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Kotlin's {@code collectionSizeOrDefault}. */
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** Kotlin's {@code emptyList()}. */
    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }
}
