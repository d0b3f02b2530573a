/*
 * Builds a Kotlin lazy with the given thread-safety mode and wraps it in LazyViewModel, so the
 * result is typed as LazyValue.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's {@code lazy(mode, initializer)} under a decompiled name. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyViewModel<>(LazyKt.lazy(mode, initializer));
    }
}
