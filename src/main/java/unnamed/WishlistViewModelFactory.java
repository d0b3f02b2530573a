/*
 * Builds a WishlistViewModel for each request of the FavoritesViewModel key that
 * AppModuleDefinition registers as a factory. It receives the Android Context and the
 * ArticlesRepository singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class WishlistViewModelFactory extends LambdaBase<WishlistViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, WishlistViewModel> {
    public static final WishlistViewModelFactory INSTANCE = new WishlistViewModelFactory();

    @Override
    public final WishlistViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The repository instance is the same one held by every other view model in the container.
        return new WishlistViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public WishlistViewModelFactory() {
        super(2);
    }
}
