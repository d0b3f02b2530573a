package unnamed;

import java.util.List;

/** Short decompiled name of Kotlin's one-element {@code listOf}. */
public final class vd {
    private vd() {
    }

    public static <T> List<T> a(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
