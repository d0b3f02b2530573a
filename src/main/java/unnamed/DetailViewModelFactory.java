/*
 * Koin factory for DetailViewModel. Every request gets a fresh view model that receives the
 * Android Context and the same ArticlesRepository singleton held by the other view models.
 */
package unnamed;

import com.obnevia.stamp.project.ui.detail.DetailViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class DetailViewModelFactory extends LambdaBase<DetailViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, DetailViewModel> {
    public static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();

    @Override
    public final DetailViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolving the repository here may trigger its first construction, along with the
        // database and network clients it depends on.
        return new DetailViewModel (SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public DetailViewModelFactory() {
        super(2);
    }
}
