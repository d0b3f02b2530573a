/*
 * Gives Java a null-tolerant equality test by passing both arguments to this package's
 * Intrinsics.areEqual.
 */
package unnamed;

/** Kotlin's {@code ==} on objects under a decompiled name. */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    /**
     * Two nulls give true and a single null gives false; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
