package com.obnevia.stamp.project;

import java.util.List;
import java.util.Map;

import org.koin.core.b;

import unnamed.AppModuleHolder;
import unnamed.KoinApp;
import unnamed.KoinLogLevel;
import unnamed.KoinLogger;
import unnamed.KoinModule;
import unnamed.KoinRuntime;
import unnamed.LambdaBase;
import unnamed.ListBuilders;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;
import unnamed.SqlPlaceholderUtils;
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
        invoke((KoinApp) o);
        return Unit.INSTANCE;
    }

    public void invoke(KoinApp $this$startKoin) {
        NullChecks.checkParameter($this$startKoin, "$this$startKoin");
        IdentifyStampApp identifyStampApp = this.app;
        NullChecks.checkParameter(identifyStampApp, "androidContext");
        KoinRuntime runtime = $this$startKoin.runtime;
        KoinLogger logger = runtime.logger;
        KoinLogLevel level = KoinLogLevel.INFO;
        if (logger.isAt(level)) {
            runtime.logger.info("[init] declare Android Context");
        }
        // The context module always loads with overriding allowed. The app module then follows the
        // application's allowOverride setting.
        ModuleInitializer<KoinModule, Unit> koinModuleInitializer = new org.koin.android.ext.koin.a(identifyStampApp);
        KoinModule koinModule = new KoinModule(false);
        koinModuleInitializer.invoke(koinModule);
        runtime.loadModules(ListBuilders.listOf(koinModule), true);
        KoinModule koinModule2 = AppModuleHolder.appModule;
        NullChecks.checkParameter(koinModule2, "modules");
        List<KoinModule> modules = ListBuilders.listOf(koinModule2);
        // Without INFO logging, modules load directly and are not timed.
        if (true ^ runtime.logger.isAt(level)) {
            runtime.loadModules(modules, $this$startKoin.allowOverride);
            return;
        }
        // Loading runs inside the timed block, so the count is read afterwards
        double duration = SqlPlaceholderUtils.measureMillis(new b($this$startKoin, modules));
        StringBuilder sb = new StringBuilder("loaded ");
        // This counts every definition in the registry, including those from the context module.
        sb.append(((Map) runtime.registry.definitions).size());
        sb.append(" definitions - ");
        sb.append(duration);
        sb.append(" ms");
        runtime.logger.info(sb.toString());
    }
}
