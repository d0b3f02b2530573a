/*
 * Java-facing forwarders to Kotlin's runtime checks. Each method calls the Kotlin method of the
 * same name, so failures throw the same exceptions Kotlin code would. e and f only forward to the
 * expression check and the parameter check.
 */
package unnamed;

/**
 * Kotlin's null checks ({@code kotlin.jvm.internal.Intrinsics}) under the names the decompiled
 * files use; {@code e} and {@code f} are the short names of the expression and parameter checks.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * A null value throws NullPointerException.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * A null value throws NullPointerException, with a message naming the expression.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws an UninitializedPropertyAccessException that names the property.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * Two nulls are equal and a single null is not; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
