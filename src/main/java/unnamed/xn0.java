package unnamed;

import kotlin.reflect.KClass;

/** Short decompiled name of Kotlin's {@code Reflection.getOrCreateKotlinClass}. */
public final class xn0 {
    private xn0() {
    }

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
