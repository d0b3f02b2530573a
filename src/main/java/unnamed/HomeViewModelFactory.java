/*
 * Koin factory for HomeViewModel. Each request constructs a new view model from the Android
 * Context and the ArticlesRepository singleton, which is shared with every other view model
 * registered in AppModuleDefinition.
 */
package unnamed;

import com.obnevia.stamp.project.ui.main.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class HomeViewModelFactory extends LambdaBase<HomeViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, HomeViewModel> {
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    @Override
    public final HomeViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The cast is safe only because ArticlesRepository is resolved by its own class key.
        return new HomeViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public HomeViewModelFactory() {
        super(2);
    }
}
