/*
 * Strips leading and trailing whitespace with Kotlin's trim. The call is written in full because
 * this class shares the library class's simple name.
 */
package unnamed;

/** Kotlin's {@code trim()} ({@code kotlin.text.StringsKt}) under a decompiled name. */
public final class StringsKt {
    private StringsKt() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
