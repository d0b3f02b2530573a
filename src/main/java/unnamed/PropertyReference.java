/*
 * Adds only the Property type to MutablePropertyReference1Impl, passing all four constructor
 * values on unchanged.
 */
package unnamed;

/** Kotlin's property reference under another decompiled name. */
public final class PropertyReference extends MutablePropertyReference1Impl implements Property {
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
