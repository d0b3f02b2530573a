/*
 * Hands the Java class to the Kotlin runtime and returns its KClass, raw-typed so Java callers
 * need no type argument.
 */
package unnamed;

import kotlin.reflect.KClass;

/** Kotlin's class references ({@code kotlin.jvm.internal.Reflection}) under a decompiled name. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
