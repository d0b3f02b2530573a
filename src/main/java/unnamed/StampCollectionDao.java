/*
 * Declares the Room queries over stamps, collection entries, collections, favorites and history. A
 * Stamp row can be shared by several collections, and each CollectionStamps row ties one stamp to
 * one collection. Deletes therefore run from the collection downward, while Stamp rows remain
 * until they are deleted by id. countStampReferences gives the number of entries still pointing at
 * a stamp, which matters before deleteStampById removes them all.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.obnevia.stamp.project.data.model.CustomStamp;
import com.obnevia.stamp.project.data.model.Favorite;
import com.obnevia.stamp.project.data.model.History;
import com.obnevia.stamp.project.data.model.Stamp;

import java.util.List;

/**
 * The one DAO of LocalDatabase: saved stamps, favorites, history, user collections and the stamps
 * in them. Every method blocks; the database allows main-thread queries, and some callers are
 * plain (non-suspend) functions. Where callers use two names for one query, the second is a default
 * method handing on to the first.
 */
@Dao
public interface StampCollectionDao {

    // Stamp: one row per stamp held by at least one collection.

    /** Keeps an existing row: a REPLACE would delete it and cascade to its CollectionStamps rows. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertStamp(Stamp stamp);

    /**
     * Returns a list, so an unknown id gives an empty list rather than null.
     */
    @Query("SELECT * FROM Stamp WHERE id = :id")
    List<Stamp> getStampById(String id);

    /** Also removes the stamp from every collection (ON DELETE CASCADE). */
    @Query("DELETE FROM Stamp WHERE id = :id")
    void deleteStampById(String id);

    /**
     * Second name for deleteStampById.
     */
    default void deleteStamp(String id) {
        deleteStampById(id);
    }

    // CollectionStamps: a stamp as kept in one collection.

    /** How many collections still hold the stamp. */
    @Query("SELECT COUNT(*) FROM CollectionStamps WHERE stampId = :stampId")
    int countStampReferences(String stampId);

    /**
     * Second name for countStampReferences.
     */
    default int countStampUses(String stampId) {
        return countStampReferences(stampId);
    }

    /** A stamp already in that collection makes this throw. */
    @Insert
    void insertCustomStamp(CustomStamp customStamp);

    /**
     * Finds the row by the object's own collection and stamp ids, so this changes the other fields
     * of an entry in place.
     */
    @Update
    void updateStamp(CustomStamp customStamp);

    @Delete
    void deleteCustomStamp(CustomStamp customStamp);

    /**
     * Moves one entry between collections; if the stamp is already in the new collection, the pair
     * clashes just as a second insertCustomStamp would, and this throws.
     */
    @Query("UPDATE CollectionStamps SET collectionId = :newCollectionId WHERE collectionId = :oldCollectionId AND stampId = :stampId")
    void updateStampCollection(long newCollectionId, long oldCollectionId, String stampId);

    /**
     * One id per collection that holds the stamp, in no set order.
     */
    @Query("SELECT collectionId FROM CollectionStamps WHERE stampId = :stampId")
    List<Long> getCollectionIdsForStamp(String stampId);

    // Collection: names are unique.

    /** Returns the new id; a name already in use makes this throw. */
    @Insert
    long insertCollection(CustomCollection collection);

    /**
     * An empty list means the name is free; since names are unique, at most one row comes back.
     */
    @Query("SELECT * FROM Collection WHERE name = :name")
    List<CustomCollection> getCollectionsByName(String name);

    /**
     * A name that another collection already holds makes this throw, as with insertCollection.
     */
    @Update
    void renameCollection(CustomCollection collection);

    /** Its CollectionStamps rows go with it (ON DELETE CASCADE); the Stamp rows stay. */
    @Delete
    void deleteCollection(CustomCollection collection);

    @Transaction
    @Query("SELECT * FROM Collection ORDER BY id")
    List<CollectionWithStamps> getCollections();

    /**
     * Second name for getCollections.
     */
    default List<CollectionWithStamps> getAllCustomCollections() {
        return getCollections();
    }

    /**
     * Null when no collection has that id.
     */
    @Transaction
    @Query("SELECT * FROM Collection WHERE id = :id")
    CollectionWithStamps getCollection(long id);

    /**
     * Ids with no collection are dropped, and the result follows id order, not the order of the
     * list passed in.
     */
    @Transaction
    @Query("SELECT * FROM Collection WHERE id IN (:ids) ORDER BY id")
    List<CollectionWithStamps> getCollectionsWithStamps(List<Long> ids);

    // Totals for the collection header.

    /** Sum of the prices of all collected stamps, 0 when there are none. */
    @Query("SELECT IFNULL(SUM(price), 0) FROM CollectionStamps")
    double getTotalValue();

    /** Distinct non-empty countries of the stamps held by a collection. */
    @Query("SELECT COUNT(DISTINCT country) FROM Stamp WHERE country != '' AND id IN (SELECT stampId FROM CollectionStamps)")
    int getCountryCount();

    /** Number of CollectionStamps rows: a stamp in two collections counts twice. */
    @Query("SELECT COUNT(*) FROM CollectionStamps")
    int getStampCount();

    // Favorite

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFavorite(Favorite favorite);

    /**
     * A repeated insertFavorite replaces the row with the same key, so a favorite saved again with
     * a newer createdTime moves to the top of this list.
     */
    @Query("SELECT * FROM Favorite ORDER BY createdTime DESC")
    List<Favorite> getFavorites();

    /**
     * Matched by id alone, so only the favorite's id needs to be correct.
     */
    @Delete
    void deleteFavoriteStamp(Favorite favorite);

    // History

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(History history);

    /**
     * With deleteOldestHistory below, a caller can keep the history to a set size.
     */
    @Query("SELECT COUNT(*) FROM History")
    int getHistoryCount();

    /**
     * Removes at most one row per call, the one with the smallest createdTime; on an empty table
     * it deletes nothing.
     */
    @Query("DELETE FROM History WHERE id IN (SELECT id FROM History ORDER BY createdTime ASC LIMIT 1)")
    void deleteOldestHistory();

    /** Newest first. */
    @Query("SELECT * FROM History ORDER BY createdTime DESC")
    List<History> getAll();
}
