package unnamed;

/** Kotlin's {@code () -> R} ({@code kotlin.jvm.functions.Function0}) under a decompiled name. */
public interface ZeroArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
