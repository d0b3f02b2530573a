/*
 * listOf passes the varargs array straight to CollectionsKt.listOf; @SafeVarargs lets generic
 * callers pass elements without unchecked warnings.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code listOf(vararg)} under a decompiled name. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }
}
