package unnamed;

/** Kotlin's {@code (P) -> R} ({@code kotlin.jvm.functions.Function1}) under a decompiled name. */
public interface ModuleInitializer<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
