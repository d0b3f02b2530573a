/*
 * Adapts Koin's Scope to the argument order the app's factories use, and wraps each factory as a
 * Koin definition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * The Koin {@link Scope} a definition runs in, as the decompiled factories see it: their
 * {@code get(qualifier, class, parameters)} is Koin's {@code get(class, qualifier, parameters)}.
 */
public final class ScopeDsl {
    public final Scope scope;

    public ScopeDsl(Scope scope) {
        this.scope = scope;
    }

    public <T> T get(Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        // Reorders to class, qualifier, parameters, the order Scope.get takes.
        return scope.get(clazz, qualifier, parameters);
    }

    /** The Koin definition that runs one of the app's factories in the scope Koin resolves in. */
    public static <T> Function2<Scope, ParametersHolder, T> definition(ScopedFactoryFunction<ScopeDsl, ParametersHolder, T> factory) {
        // A new wrapper is made on each resolution around the scope Koin passes, so nothing is
        // kept between calls.
        return (scope, parameters) -> factory.invoke(new ScopeDsl(scope), parameters);
    }
}
