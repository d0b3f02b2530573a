/*
 * Gives SupportSQLiteOpenHelper, its Configuration and its Factory short local forms. b builds a
 * Configuration, and c wraps a Factory. c.a creates a helper from a b and returns it as an hy0
 * whose every method delegates to that helper. A caller therefore builds a b, passes it to c.a,
 * and then uses the result as any open helper.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * SupportSQLiteOpenHelper under the obfuscated name LocalDatabase_Impl uses, with its
 * Configuration ({@link b}) and Factory ({@link c}).
 */
public interface hy0 extends SupportSQLiteOpenHelper {

    /** SupportSQLiteOpenHelper.Configuration; {@code f} is its Companion. */
    final class b {
        /**
         * Exposes the Configuration companion as b.f for callers that reach it through b.
         */
        public static final SupportSQLiteOpenHelper.Configuration.Companion f =
                SupportSQLiteOpenHelper.Configuration.Companion;

        final SupportSQLiteOpenHelper.Configuration configuration;

        public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            // The fifth Configuration argument is fixed at false, and b offers no way to set it.
            configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, false);
        }
    }

    /** SupportSQLiteOpenHelper.Factory: {@code a} is create. */
    final class c {
        private final SupportSQLiteOpenHelper.Factory factory;

        public c(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public hy0 a(b configuration) {
            // Each call to a creates a separate helper; the anonymous hy0 only holds it and adds
            // no state of its own.
            SupportSQLiteOpenHelper helper = factory.create(configuration.configuration);
            return new hy0() {
                @Override
                public String getDatabaseName() {
                    return helper.getDatabaseName();
                }

                @Override
                public void setWriteAheadLoggingEnabled(boolean enabled) {
                    helper.setWriteAheadLoggingEnabled(enabled);
                }

                @Override
                public SupportSQLiteDatabase getWritableDatabase() {
                    return helper.getWritableDatabase();
                }

                @Override
                public SupportSQLiteDatabase getReadableDatabase() {
                    return helper.getReadableDatabase();
                }

                @Override
                public void close() {
                    // Closing the returned hy0 is the only path that closes the helper it holds.
                    helper.close();
                }
            };
        }
    }
}
