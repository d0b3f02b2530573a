/*
 * Writes a Favorite row through an insert-or-replace statement: createQuery supplies the SQL, and
 * bind fills its six placeholders from one Favorite entity.
 */
package unnamed;

import com.obnevia.stamp.project.data.model.Favorite;
import com.obnevia.stamp.project.data.source.local.LocalDatabase;

public final class FavoriteInsertionAdapter extends InsertAdapter {
    @Override
    public final void bind(SqlStatement statement, Object entity) {
        // Positions 1 to 6 follow the column order in createQuery. Each string field that is null
        // is bound as SQL NULL instead of through bindString.
        Favorite value = (Favorite) entity;
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getName());
        }
        if (value.getImageUri() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getImageUri());
        }
        if (value.getIssuedOn() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getIssuedOn());
        }
        if (value.getCountry() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getCountry());
        }
        // createdTime is bound as a long with no null branch.
        statement.bindLong(6, value.getCreatedTime());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key overwrite the stored row instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `Favorite` (`id`,`name`,`imageUri`,`issuedOn`,`country`,`createdTime`) VALUES (?,?,?,?,?,?)";
    }

    public FavoriteInsertionAdapter(LocalDatabase db) {
        super(db, 1);
    }
}
