/*
 * Koin single definition for StampRemoteDataSource. It combines the ApiService and DetectService
 * singletons, so the first resolution builds both Retrofit proxies and their OkHttp clients.
 */
package unnamed;

import com.obnevia.stamp.project.data.network.ApiService;
import com.obnevia.stamp.project.data.network.DetectService;
import com.obnevia.stamp.project.data.source.remote.StampRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class RemoteDataSourceFactory extends LambdaBase<StampRemoteDataSource> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, StampRemoteDataSource> {
    public static final RemoteDataSourceFactory INSTANCE = new RemoteDataSourceFactory();

    @Override
    public final StampRemoteDataSource invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ApiService is resolved before DetectService. If resolving the Context for ApiService
        // fails, DetectService is never built and the error surfaces as
        // MissingAndroidContextException.
        return new StampRemoteDataSource((ApiService) scopeDsl.get(null, ClassReferences.classOf(ApiService.class),null),(DetectService) scopeDsl.get(null, ClassReferences.classOf(DetectService.class),null));
    }

    public RemoteDataSourceFactory() {
        super(2);
    }
}
