/*
 * Holds a SupportSQLiteDatabase under a separate type; delegate stays public because j and k
 * unwrap it directly.
 */
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The open database under the obfuscated name LocalDatabase_Impl uses (FrameworkSQLiteDatabase in
 * the library). It wraps the real SupportSQLiteDatabase and offers the one member the file calls.
 */
public final class a {
    /** The real database that every call is handed on to. */
    public final SupportSQLiteDatabase delegate;

    public a(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /** execSQL. */
    public void f(String sql) {
        // Runs a single statement with no bind arguments; failures from execSQL reach the caller.
        delegate.execSQL(sql);
    }
}
