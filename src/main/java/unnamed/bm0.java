package unnamed;

/** Koin's {@code org.koin.core.qualifier.Qualifier} under a decompiled name. */
public interface bm0 extends org.koin.core.qualifier.Qualifier {
}
