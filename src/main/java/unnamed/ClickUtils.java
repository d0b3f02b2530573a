/*
 * Declares nothing; since no instance can be made, it only exposes ViewUtils' static helpers under
 * another name.
 */
package unnamed;

/** The view helpers of {@link ViewUtils} under the name some decompiled files use. */
public final class ClickUtils extends ViewUtils {
    private ClickUtils() {
    }
}
