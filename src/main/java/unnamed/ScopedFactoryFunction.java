package unnamed;

/** Kotlin's {@code (A, B) -> R} ({@code kotlin.jvm.functions.Function2}) under a decompiled name. */
public interface ScopedFactoryFunction<A, B, R> extends kotlin.jvm.functions.Function2<A, B, R> {
}
