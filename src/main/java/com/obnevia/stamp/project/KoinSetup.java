package com.obnevia.stamp.project;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

import unnamed.AppModuleHolder;
import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;
import unnamed.Unit;

/**
 * The startKoin block. It declares the Android context first, then loads the app module.
 */
public final class KoinSetup extends LambdaBase implements ModuleInitializer {
    final IdentifyStampApp app;

    public KoinSetup(IdentifyStampApp identifyStampApp) {
        super(1);
        this.app = identifyStampApp;
    }

    @Override // unnamed.ModuleInitializer
    public Object invoke(Object o) {
        invoke((KoinApplication) o);
        return Unit.INSTANCE;
    }

    public void invoke(KoinApplication $this$startKoin) {
        NullChecks.checkParameter($this$startKoin, "$this$startKoin");
        IdentifyStampApp identifyStampApp = this.app;
        NullChecks.checkParameter(identifyStampApp, "androidContext");
        // androidContext logs "[init] declare Android Context" at INFO and loads the context module
        // with overriding allowed. The app module then follows the application's allowOverride
        // setting.
        KoinExtKt.androidContext($this$startKoin, identifyStampApp);
        Module appModule = AppModuleHolder.appModule;
        NullChecks.checkParameter(appModule, "modules");
        List<Module> modules = CollectionsKt.listOf(appModule);
        // At INFO, modules() times the loading and logs the count of every definition in the
        // registry, including those from the context module.
        $this$startKoin.modules(modules);
    }
}
