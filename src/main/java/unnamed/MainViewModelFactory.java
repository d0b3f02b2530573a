/*
 * Koin factory for MainViewModel. Each request builds a new view model from the Android Context
 * and the ArticlesRepository singleton that AppModuleDefinition registers as a single.
 */
package unnamed;

import com.obnevia.stamp.project.ui.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class MainViewModelFactory extends LambdaBase<MainViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, MainViewModel> {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    @Override
    public final MainViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolving ArticlesRepository may construct it, and everything beneath it, on first use.
        return new MainViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public MainViewModelFactory() {
        super(2);
    }
}
