/*
 * Koin single definition for ArticlesRepository, the repository every other view model factory
 * resolves. It joins the local and remote data sources, and through them the database and both
 * Retrofit services.
 */
package unnamed;

import com.obnevia.stamp.project.data.source.remote.StampRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class StampRepositoryFactory extends LambdaBase<ArticlesRepository> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, ArticlesRepository> {
    public static final StampRepositoryFactory INSTANCE = new StampRepositoryFactory();

    @Override
    public final ArticlesRepository invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // LocalDataSource is resolved first, so the database opens before the network clients are
        // built on first use.
        return new ArticlesRepository((LocalDataSource) scopeDsl.get(null, ClassReferences.classOf(LocalDataSource.class),null),(StampRemoteDataSource) scopeDsl.get(null, ClassReferences.classOf(StampRemoteDataSource.class),null));
    }

    public StampRepositoryFactory() {
        super(2);
    }
}
