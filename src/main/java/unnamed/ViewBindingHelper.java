/*
 * Adds no members: the lookup is reached through inherited statics, and the private constructor
 * blocks instances.
 */
package unnamed;

/** {@link ViewFinder#findChildViewById} under the name some decompiled files use (see {@link ViewLookup}). */
public final class ViewBindingHelper extends ViewLookup {
    private ViewBindingHelper() {
    }
}
