/*
 * Koin single definition for LocalDataSource. It wraps the LocalDatabase singleton, so the
 * database file is opened on the first resolution of either type and then shared.
 */
package unnamed;

import com.obnevia.stamp.project.data.source.local.LocalDatabase;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class LocalDataSourceFactory extends LambdaBase<LocalDataSource> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, LocalDataSource> {
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    @Override
    public final LocalDataSource invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The first get of LocalDatabase runs LocalDatabaseFactory; later gets return the same
        // database.
        return new LocalDataSource((LocalDatabase) scopeDsl.get(null, ClassReferences.classOf(LocalDatabase.class),null));
    }

    public LocalDataSourceFactory() {
        super(2);
    }
}
