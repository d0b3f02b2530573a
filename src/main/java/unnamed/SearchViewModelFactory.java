/*
 * Koin factory for SearchViewModel. Each request gets a fresh view model built from the Android
 * Context and the single ArticlesRepository shared across the container.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class SearchViewModelFactory extends LambdaBase<SearchViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, SearchViewModel> {
    public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

    @Override
    public final SearchViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If the repository cannot be resolved, the request fails and no view model is
        // constructed.
        return new SearchViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public SearchViewModelFactory() {
        super(2);
    }
}
