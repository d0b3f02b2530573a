/*
 * Koin view model definition for ArticlesViewModel. AppModuleDefinition registers it as a factory,
 * so each request builds a new view model from the Android Context and the shared
 * ArticlesRepository singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class ArticlesViewModelFactory extends LambdaBase<ArticlesViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, ArticlesViewModel> {
    public static final ArticlesViewModelFactory INSTANCE = new ArticlesViewModelFactory();

    @Override
    public final ArticlesViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The first resolution of ArticlesRepository also builds its data sources, the database
        // and both network services.
        return new ArticlesViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public ArticlesViewModelFactory() {
        super(2);
    }
}
