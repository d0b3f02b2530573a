/*
 * Koin single definition that opens the Room database file saved.db with the Android Context.
 * Because it is registered as a single, the whole container shares one database instance.
 */
package unnamed;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obnevia.stamp.project.data.source.local.LocalDatabase;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

public final class LocalDatabaseFactory extends LambdaBase<LocalDatabase> implements ScopedFactoryFunction<ScopeDsl, ParametersHolder, LocalDatabase> {
    public static final LocalDatabaseFactory INSTANCE = new LocalDatabaseFactory();

    @Override
    public final LocalDatabase invoke(ScopeDsl scopeDsl, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scopeDsl, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        RoomDatabase.Builder<LocalDatabase> databaseBuilder = Room.databaseBuilder(SqlPlaceholderUtils.getContext(scopeDsl), LocalDatabase.class,"saved.db");
        // Room otherwise throws when a query runs on the main thread; this lifts that check.
        databaseBuilder.allowMainThreadQueries();
        // When no migration covers an upgrade, Room drops and recreates the tables, so the stored
        // data is lost instead of the open failing.
        databaseBuilder.fallbackToDestructiveMigration();
        // A schema version lower than the one on disk is handled the same way, by wiping the data.
        databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();
        return (LocalDatabase) databaseBuilder.build();
    }

    public LocalDatabaseFactory() {
        super(2);
    }
}
