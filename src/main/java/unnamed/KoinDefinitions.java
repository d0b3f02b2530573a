/*
 * Exposes Koin's ScopeRegistry companion and its root scope qualifier as static fields.
 */
package unnamed;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/** Koin's root scope qualifier ("_root_"), the scope every app definition belongs to. */
public final class KoinDefinitions {
    public static final ScopeRegistry.Companion Companion = ScopeRegistry.Companion;
    /**
     * Read once, when the class is loaded.
     */
    public static final Qualifier defaultQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

    private KoinDefinitions() {
    }
}
