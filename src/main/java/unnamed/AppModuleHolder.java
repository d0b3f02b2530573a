package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the app's one Koin module, built once in the static initializer so appModule is set before
 * any code can read it.
 */
public final class AppModuleHolder {
    public static final KoinModule appModule;

    static {
        ModuleInitializer moduleDeclaration = AppModuleDefinition.INSTANCE;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
        KoinModule module = new KoinModule(false);
        // Runs every declaration in AppModuleDefinition against the empty module before it is
        // published.
        moduleDeclaration.invoke(module);
        appModule = module;
    }
}
