/*
 * Builds a CountryViewModel from the Android Context and the ArticlesRepository singleton.
 * AppModuleDefinition registers INSTANCE under the CustomCollectionViewModel key as a factory, so
 * no instance is reused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class CountryViewModelFactory extends LambdaBase<CountryViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, CountryViewModel> {
    public static final CountryViewModelFactory INSTANCE = new CountryViewModelFactory();

    @Override
    public final CountryViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If either dependency cannot be resolved, the request fails and no view model is built.
        return new CountryViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public CountryViewModelFactory() {
        super(2);
    }
}
