package unnamed;

import java.util.List;

/** Short decompiled name of Kotlin's {@code List.firstOrNull()}. */
public final class fe {
    private fe() {
    }

    public static <T> T k(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
