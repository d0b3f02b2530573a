/*
 * Wraps Room's TableInfo so a schema check can build the expected table from wrapped columns,
 * foreign keys and indices, read the actual table from an open database, and compare the two. The
 * public constructor unwraps each helper into the real Room type, and a reads the live table
 * through the database's delegate. equals, hashCode and toString all defer to the wrapped
 * TableInfo, so two wrappers match exactly when Room finds their tables equal.
 */
package unnamed;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.util.TableInfo under the obfuscated name LocalDatabase_Impl uses, with Column
 * ({@link a}), ForeignKey ({@link c}) and Index ({@link e}). It holds the real TableInfo and
 * compares, hashes and prints through it; the static {@code a(db, name)} is TableInfo.read.
 */
public final class cz0 {
    /**
     * The only state, fixed at construction and never replaced.
     */
    private final TableInfo info;

    private cz0(TableInfo info) {
        this.info = info;
    }

    public cz0(String name, Map<String, a> columns, Set<c> foreignKeys, Set<e> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        // Fresh collections are built, so later changes to the caller's map or sets do not reach
        // the TableInfo.
        for (Map.Entry<String, a> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (c foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (e index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    /**
     * Reads the actual schema of tableName through db.delegate and keeps the result exactly as
     * read.
     */
    public static cz0 a(androidx.sqlite.db.framework.a db, String tableName) {
        return new cz0(TableInfo.read(db.delegate, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // Only another cz0 can be equal; a bare TableInfo never is, even with the same schema.
        return other instanceof cz0 && info.equals(((cz0) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column, with its arguments in the obfuscated order. */
    public static final class a {
        final TableInfo.Column column;

        /**
         * Takes the primary-key position first and notNull after defaultValue, then reorders them
         * for Column; for example a(1, "id", "TEXT", null, true, 1) builds Column("id", "TEXT",
         * true, 1, null, 1).
         */
        public a(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey. */
    public static final class c {
        final TableInfo.ForeignKey foreignKey;

        public c(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    /** TableInfo.Index. */
    public static final class e {
        final TableInfo.Index index;

        public e(String name, boolean unique, List<String> columns, List<String> orders) {
            index = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
