/*
 * Passes the expected entry count to the Kotlin standard library helper and returns its capacity
 * unchanged, for sizing a hash map ahead of time.
 */
package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's {@code mapCapacity} (a hash map's capacity for a number of entries) under a decompiled name. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
