/*
 * Gives Java callers Kotlin's shared, read-only empty map through one static call. The private
 * constructor keeps the class from being created.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's {@code emptyMap()} under a decompiled name. */
public final class EmptyMaps {
    private EmptyMaps() {
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }
}
