package unnamed;

/**
 * Kotlin's {@code (A, B) -> R} ({@code kotlin.jvm.functions.Function2}) under a decompiled name;
 * the same type as {@link ScopedFactoryFunction}.
 */
public interface TwoArgFunction<A, B, R> extends ScopedFactoryFunction<A, B, R> {
}
