package unnamed;

import java.util.List;

/** Kotlin's empty list ({@code emptyList()}) under a decompiled name. */
public final class cq {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private cq() {
    }
}
