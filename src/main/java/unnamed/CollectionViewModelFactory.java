/*
 * Builds a new CollectionViewModel for each request of the CollectionViewModel key that
 * AppModuleDefinition registers. It gets the Android Context and the single ArticlesRepository
 * shared by every view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class CollectionViewModelFactory extends LambdaBase<CollectionViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, CollectionViewModel> {
    public static final CollectionViewModelFactory INSTANCE = new CollectionViewModelFactory();

    @Override
    public final CollectionViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Only the repository comes from the container by type; the Context is obtained through
        // SqlPlaceholderUtils.getContext.
        return new CollectionViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public CollectionViewModelFactory() {
        super(2);
    }
}
