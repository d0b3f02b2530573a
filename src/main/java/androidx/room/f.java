/*
 * Adds nothing to InvalidationTracker: the constructor hands the database, the shadow and view
 * table maps and the observed table names straight to it.
 */
package androidx.room;

import java.util.Map;
import java.util.Set;

/** InvalidationTracker under the obfuscated name LocalDatabase_Impl uses. */
public class f extends InvalidationTracker {
    public f(RoomDatabase database, Map<String, String> shadowTablesMap,
             Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
