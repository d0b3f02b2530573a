/*
 * Forwards two null checks to Intrinsics: e passes a value with the text of its expression, f a
 * value with its parameter name.
 */
package unnamed;

/** Short decompiled name of Kotlin's null checks: {@code e} checks an expression, {@code f} a parameter. */
public final class i40 {
    private i40() {
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
