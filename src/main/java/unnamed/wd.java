package unnamed;

import java.util.List;

/** Kotlin's {@code Array.asList()} under a decompiled name. */
public final class wd {
    private wd() {
    }

    public static <T> List<T> d(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
