/*
 * These static helpers hold no state. trim goes through the sibling StringsKt wrapper, and
 * contains runs a case-sensitive substring search.
 */
package unnamed;

/** Kotlin's {@code trim()} and {@code contains()} ({@code kotlin.text.StringsKt}) under a decompiled name. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
