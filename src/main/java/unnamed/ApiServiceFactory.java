/*
 * Koin singleton definition that produces the ApiService. It resolves the Android Context from the
 * scope, builds the OkHttp client and a GsonBuilder through AppModuleDefinition, and returns the
 * Retrofit proxy from buildAppApi. AppModuleDefinition registers INSTANCE under the ApiService key
 * as a single, so invoke runs at most once per container.
 */
package unnamed;

import android.content.Context;

import com.obnevia.stamp.project.data.network.ApiService;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.parameter.ParametersHolder;

public final class ApiServiceFactory extends LambdaBase<ApiService> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, ApiService> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    @Override
    public final ApiService invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Context context;
        // The catch takes any Exception, not only a missing binding, and reports it as a
        // MissingAndroidContextException.
        try {
            context = (Context) scopeDsl.get(null, ClassReferences.classOf(Context.class),null);
        } catch (Exception e) {
            throw sneakyThrow(new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
        }
        return AppModuleDefinition.buildAppApi(AppModuleDefinition.provideOkHttpClient(context),AppModuleDefinition.createGsonBuilder());
    }

    public ApiServiceFactory() {
        super(2);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves with its real
        // type; the RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
