/*
 * Builds a ScanViewModel from the Android Context and the ArticlesRepository singleton.
 * AppModuleDefinition stores INSTANCE behind the ResultViewModel key as a factory, so every
 * request gets a new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class ScanViewModelFactory extends LambdaBase<ScanViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, ScanViewModel> {
    public static final ScanViewModelFactory INSTANCE = new ScanViewModelFactory();

    @Override
    public final ScanViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The repository is looked up by its own class key with no qualifier.
        return new ScanViewModel(SqlPlaceholderUtils.getContext(scopeDsl),(ArticlesRepository) scopeDsl.get(null, ClassReferences.classOf(ArticlesRepository.class),null));
    }

    public ScanViewModelFactory() {
        super(2);
    }
}
