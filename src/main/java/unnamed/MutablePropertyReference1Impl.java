/*
 * Passes all four constructor values unchanged to the Kotlin runtime class and adds only this
 * package's KProperty type, so instances fit where that type is expected.
 */
package unnamed;

/**
 * Kotlin's property reference ({@code kotlin.jvm.internal.MutablePropertyReference1Impl}) under a
 * decompiled name.
 */
public class MutablePropertyReference1Impl extends kotlin.jvm.internal.MutablePropertyReference1Impl
        implements KProperty {
    public MutablePropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
