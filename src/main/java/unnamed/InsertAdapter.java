/*
 * Adapts Room's insert binding. Room calls the final bind with its own statement, which is wrapped
 * in SqlStatement and passed to the abstract bind that subclasses write.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * EntityInsertionAdapter under the name FavoriteInsertionAdapter extends. Each statement Room
 * hands to bind is passed on wrapped as a {@link SqlStatement}.
 */
public abstract class InsertAdapter extends EntityInsertionAdapter<Object> {
    /** The int is left over from the obfuscated build and is not used. */
    protected InsertAdapter(RoomDatabase database, int unused) {
        super(database);
    }

    /**
     * Called once per inserted entity. The indexes bound here must match the placeholders of the
     * subclass's insert query.
     */
    public abstract void bind(SqlStatement statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new SqlStatement(statement), entity);
    }
}
