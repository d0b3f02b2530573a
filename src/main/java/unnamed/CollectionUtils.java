package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code collectionSizeOrDefault} under a decompiled name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
