/*
 * Wraps a SupportSQLiteStatement and hands three bind calls on to it unchanged; indexes are
 * 1-based as in SQLite, so the first placeholder is index 1.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement under the name FavoriteInsertionAdapter uses, with the binders it calls.
 */
public final class SqlStatement {
    private final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }
}
