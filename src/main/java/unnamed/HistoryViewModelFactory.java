/*
 * Builds a HistoryViewModel for each request of the HistoriesViewModel key that
 * AppModuleDefinition registers as a factory. It passes the Android Context and the shared
 * ArticlesRepository singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class HistoryViewModelFactory extends LambdaBase<HistoryViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, HistoryViewModel> {
    public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

    @Override
    public final HistoryViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // scopeDsl.get throws if ArticlesRepository has no definition reachable from this scope.
        return new HistoryViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public HistoryViewModelFactory() {
        super(2);
    }
}
