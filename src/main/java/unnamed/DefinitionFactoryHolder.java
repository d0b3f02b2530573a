/*
 * INSTANCE is one shared, read-only list with no elements; every reader gets the same object.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list ({@code emptyList()}) under a decompiled name. */
public final class DefinitionFactoryHolder {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private DefinitionFactoryHolder() {
    }
}
