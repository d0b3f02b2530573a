/*
 * Declares nothing itself: the lookup is inherited as a static method, and the private constructor
 * blocks instances.
 */
package unnamed;

/** {@link ViewFinder#findChildViewById} under the name some decompiled files use (see {@link ViewLookup}). */
public final class ViewBindings extends ViewLookup {
    private ViewBindings() {
    }
}
