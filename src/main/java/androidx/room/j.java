/*
 * Routes RoomDatabase's framework hooks to abstract methods that a database subclass implements,
 * rewrapping arguments on the way: a DatabaseConfiguration becomes a c, the spec map becomes a
 * LinkedHashMap, and raw spec classes are narrowed. The tracker and open-helper hooks are final,
 * so a subclass supplies them only through d() and e(). init lets Room finish its own setup before
 * the configured callbacks are wrapped into g. When the database opens, n must receive it so that
 * mDatabase is in place before the invalidation tracker is initialised on it.
 */
package androidx.room;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.hy0;

/**
 * RoomDatabase under the obfuscated name LocalDatabase extends. The real abstract and open members
 * hand on to the obfuscated ones LocalDatabase_Impl overrides: {@code d()}
 * createInvalidationTracker, {@code e(c)} createOpenHelper, {@code g(map)} getAutoMigrations,
 * {@code i()} getRequiredAutoMigrationSpecs, {@code j()} getRequiredTypeConverters. The database
 * subclass still implements clearAllTables() itself.
 */
public abstract class j extends RoomDatabase {
    /** mDatabase as the obfuscated code sets it, wrapped; {@link #n} hands it on to mDatabase. */
    protected volatile androidx.sqlite.db.framework.a a;

    /** mCallbacks, each wrapped as a {@link b}; null when the builder added none. */
    protected List<b> g;

    public abstract f d();

    public abstract hy0 e(c configuration);

    public abstract List<Migration> g(LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

    public abstract Set<Class<Object>> i();

    public abstract Map<Class<?>, List<Class<?>>> j();

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Builds a new c on every call. The subclass reads context, name and factory from it, and
        // k later takes the full configuration back out.
        return e(new c(configuration));
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The copy keeps the iteration order of Room's map, and anything g() does to it does not
        // reach Room's map.
        return g(new LinkedHashMap<>(autoMigrationSpecs));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> specs = new HashSet<>();
        // asSubclass throws ClassCastException for any class from i() that is not an
        // AutoMigrationSpec, so a wrong entry fails here. Duplicates collapse in the set, and an
        // empty i() gives an empty set.
        for (Class<Object> spec : i()) {
            specs.add(spec.asSubclass(AutoMigrationSpec.class));
        }
        return specs;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return j();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (configuration.callbacks != null) {
            // Wrapping keeps the registration order. g is replaced as a whole, so a later init
            // discards the earlier list.
            List<b> callbacks = new ArrayList<>();
            for (RoomDatabase.Callback callback : configuration.callbacks) {
                callbacks.add(new b(callback));
            }
            g = callbacks;
        }
    }

    /**
     * internalInitInvalidationTracker. It also stores the opened database in mDatabase, which the
     * obfuscated code sets only under the name {@link #a}.
     */
    protected void n(androidx.sqlite.db.framework.a db) {
        SupportSQLiteDatabase database = db.delegate;
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /** RoomDatabase.Callback, wrapped: {@code a(db)} is onOpen. */
    public static final class b {
        private final RoomDatabase.Callback callback;

        b(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        public void a(androidx.sqlite.db.framework.a db) {
            // Unwraps the argument, so the Callback receives the SupportSQLiteDatabase itself.
            callback.onOpen(db.delegate);
        }
    }
}
