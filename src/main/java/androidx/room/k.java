/*
 * Lets database code build a RoomOpenHelper from c and write its schema callbacks against
 * androidx.sqlite.db.framework.a rather than SupportSQLiteDatabase. RoomOpenHelper calls the final
 * methods of the nested delegate. Each of them wraps the database in a new a and calls the
 * matching abstract method, so a subclass cannot override Room's callbacks directly. Schema checks
 * return the nested c, which is already a ValidationResult and reaches Room unchanged.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * RoomOpenHelper under the obfuscated name LocalDatabase_Impl uses, with its Delegate ({@link b})
 * and ValidationResult ({@link c}).
 */
public class k extends RoomOpenHelper {
    public k(androidx.room.c configuration, b delegate, String identityHash, String legacyHash) {
        // RoomOpenHelper needs the real DatabaseConfiguration, so it is taken back out of c; both
        // hashes pass through unchanged.
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /**
     * RoomOpenHelper.Delegate: each real callback hands the database on, wrapped, to the obfuscated
     * method LocalDatabase_Impl overrides.
     */
    public abstract static class b extends RoomOpenHelper.Delegate {
        public b(int version) {
            super(version);
        }

        /** createAllTables */
        public abstract void a(androidx.sqlite.db.framework.a db);

        /** dropAllTables */
        public abstract void b(androidx.sqlite.db.framework.a db);

        /** onCreate */
        public abstract void c(androidx.sqlite.db.framework.a db);

        /** onOpen */
        public abstract void d(androidx.sqlite.db.framework.a db);

        /** onPostMigrate */
        public abstract void e();

        /** onPreMigrate */
        public abstract void f(androidx.sqlite.db.framework.a db);

        /** onValidateSchema */
        public abstract k.c g(androidx.sqlite.db.framework.a db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            // Every callback builds a fresh a around the given db; wrappers are not cached between
            // calls.
            a(new androidx.sqlite.db.framework.a(db));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            b(new androidx.sqlite.db.framework.a(db));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            c(new androidx.sqlite.db.framework.a(db));
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            d(new androidx.sqlite.db.framework.a(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            // The database argument is dropped because e() takes none.
            e();
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            f(new androidx.sqlite.db.framework.a(db));
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new androidx.sqlite.db.framework.a(db));
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class c extends RoomOpenHelper.ValidationResult {
        public c(boolean isValid, String expectedFoundMsg) {
            // isValid false reports a schema mismatch to RoomOpenHelper, with expectedFoundMsg as
            // its message.
            super(isValid, expectedFoundMsg);
        }
    }
}
