package unnamed;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.time.MeasureKt;

/** Top-level library functions that the decompiled files call through one merged class. */
public final class SqlPlaceholderUtils {
    private SqlPlaceholderUtils() {
    }

    /** Koin's {@code indexKey}: the registry key of a type, name and scope. */
    public static String indexKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** Koin's {@code measureDuration}: runs the block and returns how long it took in ms. */
    public static double measureMillis(Function0<Unit> block) {
        return MeasureKt.measureDuration(block);
    }

    /** Koin's {@code androidApplication()}: the Application declared with androidContext. */
    public static Application getContext(ScopeDsl scope) {
        return ModuleExtKt.androidApplication(scope.scope);
    }
}
