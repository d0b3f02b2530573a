/*
 * Computed once when the class loads, from the Kotlin standard library present at runtime.
 */
package unnamed;

/** The packed code of the Kotlin version in use ({@code KotlinVersion.CURRENT}). */
public final class VersionConstants {
    public static final int current = kotlin.KotlinVersion.CURRENT.hashCode();

    private VersionConstants() {
    }
}
