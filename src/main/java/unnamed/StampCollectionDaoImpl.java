/*
 * Implements StampCollectionDao over Room's runtime classes. Each write runs one prepared adapter
 * or shared statement between beginTransaction and endTransaction, and rolls back if it throws.
 * Each read takes a pooled RoomSQLiteQuery, walks the cursor, and closes and releases both in
 * finally. Collection reads fetch their stamps with a second IN query inside the same transaction.
 * The adapters and the Converters instance are built once in the constructor and share the
 * bindString and getString helpers, which carry nulls both ways. Every public method asserts first
 * that it is not inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.obnevia.stamp.project.data.model.CustomStamp;
import com.obnevia.stamp.project.data.model.Favorite;
import com.obnevia.stamp.project.data.model.History;
import com.obnevia.stamp.project.data.model.Stamp;
import com.obnevia.stamp.project.data.source.local.Converters;
import com.obnevia.stamp.project.data.source.local.LocalDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * StampCollectionDao as Room would generate it (kept by hand: the build runs no annotation
 * processor). Writes run in a transaction; reads go through DBUtil.query with bound arguments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StampCollectionDaoImpl implements StampCollectionDao {
  // Passed in rather than created here; every adapter and shared statement below is built on this
  // same database.
  private final RoomDatabase __db;

  // INSERT OR IGNORE: a second insert with an id already stored keeps the first row's fields, even
  // when the new object differs.
  private final EntityInsertionAdapter<Stamp> __insertionAdapterOfStamp;

  // One Converters instance turns the images list into a single string column and back, for both
  // the Stamp and the CollectionStamps tables.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<CustomStamp> __insertionAdapterOfCustomStamp;

  private final EntityInsertionAdapter<CustomCollection> __insertionAdapterOfCustomCollection;

  // Built by FavoriteInsertionAdapter rather than inline here; insertFavorite drives it exactly
  // like the other adapters.
  private final FavoriteInsertionAdapter __insertionAdapterOfFavorite;

  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

  private final EntityDeletionOrUpdateAdapter<CustomStamp> __deletionAdapterOfCustomStamp;

  private final EntityDeletionOrUpdateAdapter<CustomCollection> __deletionAdapterOfCustomCollection;

  private final EntityDeletionOrUpdateAdapter<Favorite> __deletionAdapterOfFavorite;

  // An update adapter despite its type: Room uses one base class for deletes and updates, and
  // handle runs whatever query createQuery returns.
  private final EntityDeletionOrUpdateAdapter<CustomStamp> __updateAdapterOfCustomStamp;

  private final EntityDeletionOrUpdateAdapter<CustomCollection> __updateAdapterOfCustomCollection;

  // SharedSQLiteStatement compiles its query once and lends it out through acquire and release, so
  // repeated calls reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStampById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStampCollection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestHistory;

  public StampCollectionDaoImpl(LocalDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStamp = new EntityInsertionAdapter<Stamp>(__db) {
      @Override
      public String createQuery() {
        // Columns are bound at 1 to 23 in this order; a new Stamp field needs a column here, a
        // bind below and a cursor read in getStampById, all at the same position.
        return "INSERT OR IGNORE INTO `Stamp` (`id`,`images`,`name`,`country`,`company`,`series`,`catalogCodes`,`issuedOn`,`expiry`,`printRun`,`score`,`accuracy`,`currency`,`faceValue`,`descriptions`,`format`,`emission`,`perforation`,`printing`,`gum`,`paper`,`waterMark`,`size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stamp value) {
        bindString(stmt, 1, value.getId());
        // The image list is stored as the one string Converters makes from it; getStampById turns
        // it back with toStringList.
        bindString(stmt, 2, __converters.fromStringList(value.getImages()));
        bindString(stmt, 3, value.getName());
        bindString(stmt, 4, value.getCountry());
        bindString(stmt, 5, value.getCompany());
        bindString(stmt, 6, value.getSeries());
        bindString(stmt, 7, value.getCatalogCodes());
        bindString(stmt, 8, value.getIssuedOn());
        bindString(stmt, 9, value.getExpiry());
        bindString(stmt, 10, value.getPrintRun());
        bindString(stmt, 11, value.getScore());
        bindString(stmt, 12, value.getAccuracy());
        bindString(stmt, 13, value.getCurrency());
        bindString(stmt, 14, value.getFaceValue());
        bindString(stmt, 15, value.getDescriptions());
        bindString(stmt, 16, value.getFormat());
        bindString(stmt, 17, value.getEmission());
        bindString(stmt, 18, value.getPerforation());
        bindString(stmt, 19, value.getPrinting());
        bindString(stmt, 20, value.getGum());
        bindString(stmt, 21, value.getPaper());
        bindString(stmt, 22, value.getWaterMark());
        bindString(stmt, 23, value.getSize());
      }
    };
    this.__insertionAdapterOfCustomStamp = new EntityInsertionAdapter<CustomStamp>(__db) {
      @Override
      public String createQuery() {
        // ABORT on conflict makes the statement fail, and because setTransactionSuccessful is
        // never reached, insertCustomStamp rolls back.
        return "INSERT OR ABORT INTO `CollectionStamps` (`name`,`price`,`dateAcquired`,`descriptions`,`collectionId`,`stampId`,`images`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomStamp value) {
        bindCustomStamp(stmt, value);
      }
    };
    this.__insertionAdapterOfCustomCollection = new EntityInsertionAdapter<CustomCollection>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite picks the key: a CustomCollection with id 0
        // gets the next free key, while one with id 5 is stored as 5 and throws if 5 is taken.
        return "INSERT OR ABORT INTO `Collection` (`id`,`name`,`createdAt`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomCollection value) {
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getName());
        stmt.bindLong(3, value.getCreatedAt());
      }
    };
    this.__insertionAdapterOfFavorite = new FavoriteInsertionAdapter(__db);
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // REPLACE makes a second entry with the same id overwrite the first, so each id appears
        // once, carrying the latest fields and createdTime.
        return "INSERT OR REPLACE INTO `History` (`id`,`name`,`imageUri`,`issuedOn`,`country`,`createdTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getName());
        bindString(stmt, 3, value.getImageUri());
        bindString(stmt, 4, value.getIssuedOn());
        bindString(stmt, 5, value.getCountry());
        stmt.bindLong(6, value.getCreatedTime());
      }
    };
    this.__deletionAdapterOfCustomStamp = new EntityDeletionOrUpdateAdapter<CustomStamp>(__db) {
      @Override
      public String createQuery() {
        // Keyed by the pair, so only the entry in that one collection is removed; the same stamp
        // in other collections stays.
        return "DELETE FROM `CollectionStamps` WHERE `collectionId` = ? AND `stampId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomStamp value) {
        stmt.bindLong(1, value.getCollectionId());
        bindString(stmt, 2, value.getStampId());
      }
    };
    this.__deletionAdapterOfCustomCollection = new EntityDeletionOrUpdateAdapter<CustomCollection>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; the object's other fields play no part in the delete.
        return "DELETE FROM `Collection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomCollection value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Favorite` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        bindString(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfCustomStamp = new EntityDeletionOrUpdateAdapter<CustomStamp>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 7 carry the new values and 8 and 9 find the row by the object's own
        // collectionId and stampId, so changing collectionId on the object makes the WHERE look in
        // the new collection and match nothing.
        return "UPDATE OR ABORT `CollectionStamps` SET `name` = ?,`price` = ?,`dateAcquired` = ?,`descriptions` = ?,`collectionId` = ?,`stampId` = ?,`images` = ? WHERE `collectionId` = ? AND `stampId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomStamp value) {
        bindCustomStamp(stmt, value);
        stmt.bindLong(8, value.getCollectionId());
        bindString(stmt, 9, value.getStampId());
      }
    };
    this.__updateAdapterOfCustomCollection = new EntityDeletionOrUpdateAdapter<CustomCollection>(__db) {
      @Override
      public String createQuery() {
        // The id is written back to itself at 1 and matched at 4, so only name and createdAt can
        // change, and createdAt is overwritten with whatever the object carries.
        return "UPDATE OR ABORT `Collection` SET `id` = ?,`name` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomCollection value) {
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getName());
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteStampById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Stamp WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateStampCollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE CollectionStamps SET collectionId = ? WHERE collectionId = ? AND stampId = ?";
      }
    };
    this.__preparedStmtOfDeleteOldestHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM History WHERE id IN (SELECT id FROM History ORDER BY createdTime ASC LIMIT 1)";
      }
    };
  }

  // Inserts, updates and deletes of entities.

  @Override
  public void insertStamp(final Stamp stamp) {
    // The assert runs before any transaction opens, so a call from a suspending transaction fails
    // without starting a second one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStamp.insert(stamp);
      // Marked successful only after the insert returns; if the insert throws, endTransaction in
      // finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCustomStamp(final CustomStamp customStamp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomStamp.insert(customStamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertCollection(final CustomCollection collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new rowid is captured inside the transaction and handed back after endTransaction in
      // finally has committed it.
      final long _result = __insertionAdapterOfCustomCollection.insertAndReturnId(collection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFavorite(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHistory(final History history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCustomStamp(final CustomStamp customStamp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is dropped, so deleting an entry that does not exist
      // returns normally.
      __deletionAdapterOfCustomStamp.handle(customStamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCollection(final CustomCollection collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomCollection.handle(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavoriteStamp(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavorite.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStamp(final CustomStamp customStamp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is no error: the update matches zero rows and the method returns normally.
      __updateAdapterOfCustomStamp.handle(customStamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void renameCollection(final CustomCollection collection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Renaming to a name another collection holds breaks the unique rule, aborts the statement
      // and rolls back through finally.
      __updateAdapterOfCustomCollection.handle(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Shared statements (UPDATE and DELETE queries).

  @Override
  public void deleteStampById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction opens; release sits after endTransaction in the
    // same finally, so the statement goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStampById.acquire();
    bindString(_stmt, 1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStampById.release(_stmt);
    }
  }

  @Override
  public void updateStampCollection(final long newCollectionId, final long oldCollectionId,
      final String stampId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStampCollection.acquire();
    _stmt.bindLong(1, newCollectionId);
    _stmt.bindLong(2, oldCollectionId);
    // Argument order follows the SQL, new id first: updateStampCollection(7, 3, "s1") moves the s1
    // entry from collection 3 to collection 7.
    bindString(_stmt, 3, stampId);
    __db.beginTransaction();
    try {
      // Zero matched rows, e.g. when the stamp is not in oldCollectionId, is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStampCollection.release(_stmt);
    }
  }

  @Override
  public void deleteOldestHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldestHistory.release(_stmt);
    }
  }

  // Single-number queries.

  @Override
  public int countStampReferences(final String stampId) {
    // No assert here, since queryNumber runs it before touching the database.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM CollectionStamps WHERE stampId = ?", 1);
    bindString(_statement, 1, stampId);
    return (int) queryNumber(_statement);
  }

  @Override
  public double getTotalValue() {
    // Not routed through queryNumber, which reads a long: prices 2.5 and 4 give 6.5 here but would
    // give 6 there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT IFNULL(SUM(price), 0) FROM CollectionStamps", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        // An aggregate query always yields one row, so this branch only keeps the result at 0 as a
        // fallback.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountryCount() {
    // Each country counts once across the Stamp rows that some entry references; empty strings are
    // filtered out and COUNT skips NULL, e.g. countries FR, FR, '' and DE give 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(DISTINCT country) FROM Stamp WHERE country != '' AND id IN (SELECT stampId FROM CollectionStamps)", 0);
    return (int) queryNumber(_statement);
  }

  @Override
  public int getStampCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM CollectionStamps", 0);
    return (int) queryNumber(_statement);
  }

  @Override
  public int getHistoryCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM History", 0);
    return (int) queryNumber(_statement);
  }

  // List queries.

  @Override
  public List<Stamp> getStampById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Stamp WHERE id = ?", 1);
    bindString(_statement, 1, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read in place, without asking DBUtil for an in-memory copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      final int _cursorIndexOfCatalogCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogCodes");
      final int _cursorIndexOfIssuedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedOn");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfPrintRun = CursorUtil.getColumnIndexOrThrow(_cursor, "printRun");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "faceValue");
      final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfEmission = CursorUtil.getColumnIndexOrThrow(_cursor, "emission");
      final int _cursorIndexOfPerforation = CursorUtil.getColumnIndexOrThrow(_cursor, "perforation");
      final int _cursorIndexOfPrinting = CursorUtil.getColumnIndexOrThrow(_cursor, "printing");
      final int _cursorIndexOfGum = CursorUtil.getColumnIndexOrThrow(_cursor, "gum");
      final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
      final int _cursorIndexOfWaterMark = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMark");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      // Sized to the row count up front; an unknown id leaves it empty.
      final List<Stamp> _result = new ArrayList<Stamp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments follow the column order of the insert adapter, with images rebuilt from their
        // stored string.
        final Stamp _item = new Stamp(
            getString(_cursor, _cursorIndexOfId),
            __converters.toStringList(getString(_cursor, _cursorIndexOfImages)),
            getString(_cursor, _cursorIndexOfName),
            getString(_cursor, _cursorIndexOfCountry),
            getString(_cursor, _cursorIndexOfCompany),
            getString(_cursor, _cursorIndexOfSeries),
            getString(_cursor, _cursorIndexOfCatalogCodes),
            getString(_cursor, _cursorIndexOfIssuedOn),
            getString(_cursor, _cursorIndexOfExpiry),
            getString(_cursor, _cursorIndexOfPrintRun),
            getString(_cursor, _cursorIndexOfScore),
            getString(_cursor, _cursorIndexOfAccuracy),
            getString(_cursor, _cursorIndexOfCurrency),
            getString(_cursor, _cursorIndexOfFaceValue),
            getString(_cursor, _cursorIndexOfDescriptions),
            getString(_cursor, _cursorIndexOfFormat),
            getString(_cursor, _cursorIndexOfEmission),
            getString(_cursor, _cursorIndexOfPerforation),
            getString(_cursor, _cursorIndexOfPrinting),
            getString(_cursor, _cursorIndexOfGum),
            getString(_cursor, _cursorIndexOfPaper),
            getString(_cursor, _cursorIndexOfWaterMark),
            getString(_cursor, _cursorIndexOfSize));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getCollectionIdsForStamp(final String stampId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT collectionId FROM CollectionStamps WHERE stampId = ?", 1);
    bindString(_statement, 1, stampId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Each id is read as a nullable Long: a NULL cell adds null to the list rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomCollection> getCollectionsByName(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Collection WHERE name = ?", 1);
    bindString(_statement, 1, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<CustomCollection> _result = new ArrayList<CustomCollection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Uses the same reader as the relation queries, so a collection built here looks the same
        // as one built there.
        _result.add(readCustomCollection(_cursor, _cursorIndexOfId, _cursorIndexOfName, _cursorIndexOfCreatedAt));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Favorite> getFavorites() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Favorite ORDER BY createdTime DESC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
      final int _cursorIndexOfIssuedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedOn");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Favorite _item = new Favorite(
            getString(_cursor, _cursorIndexOfId),
            getString(_cursor, _cursorIndexOfName),
            getString(_cursor, _cursorIndexOfImageUri),
            getString(_cursor, _cursorIndexOfIssuedOn),
            getString(_cursor, _cursorIndexOfCountry),
            _cursor.getLong(_cursorIndexOfCreatedTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<History> getAll() {
    // Newest first, the reverse of the order in which deleteOldestHistory removes rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM History ORDER BY createdTime DESC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
      final int _cursorIndexOfIssuedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedOn");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final History _item = new History(
            getString(_cursor, _cursorIndexOfId),
            getString(_cursor, _cursorIndexOfName),
            getString(_cursor, _cursorIndexOfImageUri),
            getString(_cursor, _cursorIndexOfIssuedOn),
            getString(_cursor, _cursorIndexOfCountry),
            _cursor.getLong(_cursorIndexOfCreatedTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collections with their stamps (@Transaction + @Relation).

  @Override
  public List<CollectionWithStamps> getCollections() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Collection ORDER BY id", 0);
    // Shares queryCollectionsWithStamps with the two methods below, so all three read collections
    // and their stamps in the same way.
    return queryCollectionsWithStamps(_statement);
  }

  @Override
  public CollectionWithStamps getCollection(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Collection WHERE id = ?", 1);
    // Bound as a long, never spliced into the SQL text.
    _statement.bindLong(1, id);
    final List<CollectionWithStamps> _result = queryCollectionsWithStamps(_statement);
    // Uses the list reader for a single row; an id with no collection gives an empty list and so
    // returns null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<CollectionWithStamps> getCollectionsWithStamps(final List<Long> ids) {
    // The SQL is built on every call because the number of placeholders follows the list: three
    // ids give IN (?,?,?), bound at 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Collection WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, which IN never matches, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return queryCollectionsWithStamps(_statement);
  }

  /** Runs a SELECT * FROM Collection query and fills each collection's stamps, in one transaction. */
  private List<CollectionWithStamps> queryCollectionsWithStamps(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers both the collection query and the stamp query, so a write cannot land
    // between them and pair a collection with stamps from a later state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        // Keyed by collection id; each value starts as an empty list that the relation fetch fills
        // in.
        final LongSparseArray<ArrayList<CustomStamp>> _collectionStamps = new LongSparseArray<ArrayList<CustomStamp>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // containsKey keeps a single list per id, even if a row repeats.
          if (!_collectionStamps.containsKey(_tmpKey)) {
            _collectionStamps.put(_tmpKey, new ArrayList<CustomStamp>());
          }
        }
        // The first pass used the cursor to gather keys, so it is rewound to before the first row
        // and the second loop sees every row again.
        _cursor.moveToPosition(-1);
        // Runs before the result loop, so every list is complete by the time a
        // CollectionWithStamps is built around it.
        __fetchRelationshipCollectionStampsAscomObneviaStampProjectDataModelCustomStamp(_collectionStamps);
        final List<CollectionWithStamps> _result = new ArrayList<CollectionWithStamps>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CustomCollection _tmpCollection = readCustomCollection(_cursor, _cursorIndexOfId, _cursorIndexOfName, _cursorIndexOfCreatedAt);
          // Looked up by id again rather than by position; a null would fall back to an empty
          // list, so no CollectionWithStamps gets a null list.
          ArrayList<CustomStamp> _tmpStampsCollection = _collectionStamps.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpStampsCollection == null) {
            _tmpStampsCollection = new ArrayList<CustomStamp>();
          }
          _result.add(new CollectionWithStamps(_tmpCollection, _tmpStampsCollection));
        }
        // Marked successful only after both queries and the assembly finish; the inner finally
        // closes the cursor before the outer one ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipCollectionStampsAscomObneviaStampProjectDataModelCustomStamp(
      final LongSparseArray<ArrayList<CustomStamp>> _map) {
    // No collection ids means no stamp query at all, e.g. when the Collection table is empty.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite takes as bound arguments are fetched in batches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of MAX_BIND_PARAMETER_CNT and calls itself on each, e.g. with
      // a limit L, 2L+5 keys go as L, L and 5; the chunks share the list objects of _map, so
      // stamps added through a chunk land in the caller's lists.
      LongSparseArray<ArrayList<CustomStamp>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomStamp>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCollectionStampsAscomObneviaStampProjectDataModelCustomStamp(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomStamp>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; without it the keys after the final full chunk would get no
      // stamps.
      if (_tmpIndex > 0) {
        __fetchRelationshipCollectionStampsAscomObneviaStampProjectDataModelCustomStamp(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `name`,`price`,`dateAcquired`,`descriptions`,`collectionId`,`stampId`,`images` FROM `CollectionStamps` WHERE `collectionId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, bound as longs from keyAt in the map's key order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses the non-throwing lookup: with no collectionId column the lists stay empty and the
      // method returns, while finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "collectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column list of the SELECT built above, so reordering that
      // list means changing them too.
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfPrice = 1;
      final int _cursorIndexOfDateAcquired = 2;
      final int _cursorIndexOfDescriptions = 3;
      final int _cursorIndexOfCollectionId = 4;
      final int _cursorIndexOfStampId = 5;
      final int _cursorIndexOfImages = 6;
      while (_cursor.moveToNext()) {
        // Each row is routed to its collection's list by collectionId; a row whose id is not in
        // the map is skipped.
        final ArrayList<CustomStamp> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final CustomStamp _item = new CustomStamp(
              getString(_cursor, _cursorIndexOfName),
              _cursor.getDouble(_cursorIndexOfPrice),
              getString(_cursor, _cursorIndexOfDateAcquired),
              getString(_cursor, _cursorIndexOfDescriptions),
              _cursor.getLong(_cursorIndexOfCollectionId),
              getString(_cursor, _cursorIndexOfStampId),
              __converters.toStringList(getString(_cursor, _cursorIndexOfImages)));
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Helpers shared by the adapters and queries above.

  /** Binds the seven CollectionStamps columns in table order, at indexes 1 to 7. */
  private void bindCustomStamp(final SupportSQLiteStatement stmt, final CustomStamp value) {
    bindString(stmt, 1, value.getName());
    stmt.bindDouble(2, value.getPrice());
    bindString(stmt, 3, value.getDateAcquired());
    bindString(stmt, 4, value.getDescriptions());
    stmt.bindLong(5, value.getCollectionId());
    bindString(stmt, 6, value.getStampId());
    // images is bound last at 7; the update adapter adds its WHERE arguments at 8 and 9 after
    // these.
    bindString(stmt, 7, __converters.fromStringList(value.getImages()));
  }

  /** CustomCollection has a no-argument constructor; isSelected is no column and stays false. */
  private static CustomCollection readCustomCollection(final Cursor _cursor, final int _cursorIndexOfId,
      final int _cursorIndexOfName, final int _cursorIndexOfCreatedAt) {
    final CustomCollection _item = new CustomCollection();
    _item.setId(_cursor.getLong(_cursorIndexOfId));
    _item.setName(getString(_cursor, _cursorIndexOfName));
    _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
    return _item;
  }

  /** Runs a query whose answer is one number in the first column of the first row (0 if none). */
  private long queryNumber(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // Only the first column of the first row is read; any further rows are ignored.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Release returns the pooled query for reuse, so the statement must not be touched after
      // this call.
      _statement.release();
    }
  }

  /** A null string binds as SQL NULL. */
  private static void bindString(final androidx.sqlite.db.SupportSQLiteProgram stmt, final int index,
      final String value) {
    // Takes SupportSQLiteProgram, the common parent of write statements and RoomSQLiteQuery, so
    // writes and reads follow one null rule.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static String getString(final Cursor _cursor, final int index) {
    // The reverse of bindString: a NULL cell comes back as null, not as an empty string, so a
    // field stored as null reads back as null.
    return _cursor.isNull(index) ? null : _cursor.getString(index);
  }
}
