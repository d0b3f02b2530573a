/*
 * sizeOrDefault gives a Collection's size, and 10 for any other Iterable, as a capacity hint for a
 * new list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code collectionSizeOrDefault(iterable, 10)} under a decompiled name. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
