package unnamed;

import androidx.room.util.DBUtil;

/** androidx.room.util.DBUtil under its obfuscated name: {@code a} is dropFtsSyncTriggers. */
public final class ij {
    private ij() {
    }

    public static void a(androidx.sqlite.db.framework.a db) {
        DBUtil.dropFtsSyncTriggers(db.delegate);
    }
}
