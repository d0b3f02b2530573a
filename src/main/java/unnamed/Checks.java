/*
 * Static forwards to Intrinsics, one per check, passing the value and its name or message
 * unchanged. None adds logic of its own, so what happens on null is exactly what the matching
 * Intrinsics call does. The private constructor allows no instances.
 */
package unnamed;

/** Kotlin's null checks under the names some decompiled files use. */
public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
