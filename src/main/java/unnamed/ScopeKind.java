package unnamed;

import org.koin.core.definition.Kind;

/** Koin's definition kinds ({@link Kind}) under a decompiled name. */
public final class ScopeKind {
    public static final Kind Singleton = Kind.Singleton;
    public static final Kind Factory = Kind.Factory;

    private ScopeKind() {
    }
}
