/*
 * Builds a SettingsViewModel for the SettingViewModel key. It needs only the Android Context, so
 * resolving it never constructs ArticlesRepository, the database or the network clients.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class SettingsViewModelFactory extends LambdaBase<SettingsViewModel> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, SettingsViewModel> {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    @Override
    public final SettingsViewModel invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call creates a new view model because the definition is registered as a factory.
        return new SettingsViewModel(SqlPlaceholderUtils.getContext(scopeDsl));
    }

    public SettingsViewModelFactory() {
        super(2);
    }
}
