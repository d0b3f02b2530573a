/*
 * Builds the application's Koin module once, when the class is first loaded. A Module created with
 * createdAtStart false is filled by AppModuleDefinition and then published as appModule.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.module.Module;

public final class AppModuleHolder {
    public static final Module appModule;

    static {
        ModuleInitializer moduleDeclaration = AppModuleDefinition.INSTANCE;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
        Module module = new Module(false);
        moduleDeclaration.invoke(module);
        appModule = module;
    }
}
