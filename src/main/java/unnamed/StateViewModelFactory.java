/*
 * Builds a StateViewModel for each request of the ValuableViewModel key that AppModuleDefinition
 * registers as a factory. It passes the Android Context and the ArticlesRepository singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class StateViewModelFactory extends LambdaBase<StateViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, StateViewModel> {
    public static final StateViewModelFactory INSTANCE = new StateViewModelFactory();

    @Override
    public final StateViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // scopeDsl.get throws if ArticlesRepository has no definition reachable from this scope.
        return new StateViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public StateViewModelFactory() {
        super(2);
    }
}
