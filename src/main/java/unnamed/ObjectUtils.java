/*
 * Forwards to ObjectsCompat.equals: two nulls are equal, a null and a non-null are not, otherwise
 * first.equals(second) decides.
 */
package unnamed;

/** Null-safe equality ({@code androidx.core.util.ObjectsCompat.equals}) under a decompiled name. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return androidx.core.util.ObjectsCompat.equals(first, second);
    }
}
