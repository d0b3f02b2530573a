/*
 * Builds a new NewStampViewModel for each request. It receives the Android Context and the
 * ArticlesRepository singleton; AppModuleDefinition registers it last among the factories.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class NewStampViewModelFactory extends LambdaBase<NewStampViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, NewStampViewModel> {
    public static final NewStampViewModelFactory INSTANCE = new NewStampViewModelFactory();

    @Override
    public final NewStampViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // scopeDsl.get throws if no ArticlesRepository definition is reachable from this scope.
        return new NewStampViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public NewStampViewModelFactory() {
        super(2);
    }
}
