/*
 * Three names for one lookup: getKClass and of both go through classOf, which passes the Java
 * class to Reflection.getOrCreateKotlinClass and returns its KClass unchanged.
 */
package unnamed;

import kotlin.reflect.KClass;

/** Kotlin's {@code Reflection.getOrCreateKotlinClass} under the names some decompiled files use. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass classOf(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getKClass(Class<?> javaClass) {
        return classOf(javaClass);
    }

    public static KClass of(Class<?> javaClass) {
        return classOf(javaClass);
    }
}
