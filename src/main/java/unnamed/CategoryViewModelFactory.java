/*
 * Builds a CategoryViewModel from the Android Context and the ArticlesRepository singleton.
 * AppModuleDefinition stores INSTANCE as the factory behind the OfficialCollectionViewModel key,
 * so each such request gets a new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class CategoryViewModelFactory extends LambdaBase<CategoryViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, CategoryViewModel> {
    public static final CategoryViewModelFactory INSTANCE = new CategoryViewModelFactory();

    @Override
    public final CategoryViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // scopeDsl.get throws if no ArticlesRepository definition is reachable from this scope.
        return new CategoryViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public CategoryViewModelFactory() {
        super(2);
    }
}
