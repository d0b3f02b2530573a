/*
 * Concrete Room database that creates, checks and clears the five tables behind LocalDatabase, and
 * hands out its single DAO. e builds an open callback with several jobs. Its a method runs the
 * CREATE statements and writes the identity hash, its d method stores the connection and switches
 * on foreign keys, and its g method compares each table with the expected columns, keys and
 * indices. The helper itself comes from the factory held in the configuration. clearAllTables
 * reaches the tables through the superclass's open helper, and stampCollectionDao builds the DAO
 * once and caches it.
 */
package com.obnevia.stamp.project.data.source.local;

import android.content.Context;

import androidx.room.f;
import androidx.room.j;
import androidx.room.k;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.StampCollectionDao;
import unnamed.StampCollectionDaoImpl;
import unnamed.cz0;
import unnamed.hy0;
import unnamed.i40;
import androidx.room.util.DBUtil;

public final class LocalDatabase_Impl extends LocalDatabase {
  /**
   * Cached DAO, built on first request in stampCollectionDao; volatile, so a thread that reads a
   * non-null reference without taking the lock sees a fully constructed object.
   */
  public volatile StampCollectionDao _stampCollectionDao;

  @Override
  public final f d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f(this, _shadowTablesMap, _viewTables, "Stamp", "Favorite", "History", "Collection", "CollectionStamps");
  }

  @Override
  public final hy0 e(final androidx.room.c configuration) {
    // The 1 given to k.b matches version = 1 on LocalDatabase.
    final k _openCallback = new k(configuration, new k.b(1) {
      @Override
      public final void a(final androidx.sqlite.db.framework.a db) {
        // Every statement uses IF NOT EXISTS, so running a against a database that already holds
        // some of these tables creates only the missing ones.
        db.f("CREATE TABLE IF NOT EXISTS `Stamp` (`id` TEXT NOT NULL, `images` TEXT NOT NULL, `name` TEXT, `country` TEXT, `company` TEXT, `series` TEXT, `catalogCodes` TEXT, `issuedOn` TEXT, `expiry` TEXT, `printRun` TEXT, `score` TEXT, `accuracy` TEXT, `currency` TEXT, `faceValue` TEXT, `descriptions` TEXT, `format` TEXT, `emission` TEXT, `perforation` TEXT, `printing` TEXT, `gum` TEXT, `paper` TEXT, `waterMark` TEXT, `size` TEXT, PRIMARY KEY(`id`))");
        db.f("CREATE TABLE IF NOT EXISTS `Favorite` (`id` TEXT NOT NULL, `name` TEXT, `imageUri` TEXT, `issuedOn` TEXT, `country` TEXT, `createdTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.f("CREATE TABLE IF NOT EXISTS `History` (`id` TEXT NOT NULL, `name` TEXT, `imageUri` TEXT, `issuedOn` TEXT, `country` TEXT, `createdTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.f("CREATE TABLE IF NOT EXISTS `Collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // The unique index means a second Collection row with the same name, for example two
        // collections both named Mint, violates the constraint instead of adding a row.
        db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_Collection_name` ON `Collection` (`name`)");
        // The composite key lets a stamp belong to many collections but only once to each; the row
        // (3, abc) can exist once, and deleting Collection 3 or Stamp abc removes it through ON
        // DELETE CASCADE, provided foreign keys are on for the connection.
        db.f("CREATE TABLE IF NOT EXISTS `CollectionStamps` (`name` TEXT NOT NULL, `price` REAL NOT NULL, `dateAcquired` TEXT, `descriptions` TEXT NOT NULL, `collectionId` INTEGER NOT NULL, `stampId` TEXT NOT NULL, `images` TEXT, PRIMARY KEY(`collectionId`, `stampId`), FOREIGN KEY(`collectionId`) REFERENCES `Collection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`stampId`) REFERENCES `Stamp`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at one row, overwriting the
        // stored hash rather than adding another.
        db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c714c4f7e4528154d6112cc258a372c1')");
      }

      @Override
      public final void b(final androidx.sqlite.db.framework.a db) {
        // Drops only the five entity tables; room_master_table is left in place.
        db.f("DROP TABLE IF EXISTS `Stamp`");
        db.f("DROP TABLE IF EXISTS `Favorite`");
        db.f("DROP TABLE IF EXISTS `History`");
        db.f("DROP TABLE IF EXISTS `Collection`");
        db.f("DROP TABLE IF EXISTS `CollectionStamps`");
        final List<j.b> callbacks = LocalDatabase_Impl.this.g;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c(final androidx.sqlite.db.framework.a db) {
        final List<j.b> callbacks = LocalDatabase_Impl.this.g;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(final androidx.sqlite.db.framework.a db) {
        // Stores the connection in the inherited field a before n and the registered callbacks
        // receive it.
        LocalDatabase_Impl.this.a = db;
        db.f("PRAGMA foreign_keys = ON");
        LocalDatabase_Impl.this.n(db);
        final List<j.b> callbacks = LocalDatabase_Impl.this.g;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            callbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(final androidx.sqlite.db.framework.a db) {
        // Passes the underlying database to DBUtil so that any full-text sync triggers left in it
        // are dropped.
        DBUtil.dropFtsSyncTriggers(db.delegate);
      }

      @Override
      public final k.c g(final androidx.sqlite.db.framework.a db) {
        // Each cz0.a entry mirrors one column of the CREATE statement. The first number is the
        // column's place in the PRIMARY KEY clause, or 0 when it is not part of it. Next come the
        // name, the declared type and no default, then a flag that is true exactly for NOT NULL
        // columns. In Stamp, id has 1 and true, images has 0 and true, and every other column has
        // 0 and false.
        final HashMap<String, cz0.a> _columnsStamp = new HashMap<String, cz0.a>(23);
        _columnsStamp.put("id", new cz0.a(1, "id", "TEXT", null, true, 1));
        _columnsStamp.put("images", new cz0.a(0, "images", "TEXT", null, true, 1));
        _columnsStamp.put("name", new cz0.a(0, "name", "TEXT", null, false, 1));
        _columnsStamp.put("country", new cz0.a(0, "country", "TEXT", null, false, 1));
        _columnsStamp.put("company", new cz0.a(0, "company", "TEXT", null, false, 1));
        _columnsStamp.put("series", new cz0.a(0, "series", "TEXT", null, false, 1));
        _columnsStamp.put("catalogCodes", new cz0.a(0, "catalogCodes", "TEXT", null, false, 1));
        _columnsStamp.put("issuedOn", new cz0.a(0, "issuedOn", "TEXT", null, false, 1));
        _columnsStamp.put("expiry", new cz0.a(0, "expiry", "TEXT", null, false, 1));
        _columnsStamp.put("printRun", new cz0.a(0, "printRun", "TEXT", null, false, 1));
        _columnsStamp.put("score", new cz0.a(0, "score", "TEXT", null, false, 1));
        _columnsStamp.put("accuracy", new cz0.a(0, "accuracy", "TEXT", null, false, 1));
        _columnsStamp.put("currency", new cz0.a(0, "currency", "TEXT", null, false, 1));
        _columnsStamp.put("faceValue", new cz0.a(0, "faceValue", "TEXT", null, false, 1));
        _columnsStamp.put("descriptions", new cz0.a(0, "descriptions", "TEXT", null, false, 1));
        _columnsStamp.put("format", new cz0.a(0, "format", "TEXT", null, false, 1));
        _columnsStamp.put("emission", new cz0.a(0, "emission", "TEXT", null, false, 1));
        _columnsStamp.put("perforation", new cz0.a(0, "perforation", "TEXT", null, false, 1));
        _columnsStamp.put("printing", new cz0.a(0, "printing", "TEXT", null, false, 1));
        _columnsStamp.put("gum", new cz0.a(0, "gum", "TEXT", null, false, 1));
        _columnsStamp.put("paper", new cz0.a(0, "paper", "TEXT", null, false, 1));
        _columnsStamp.put("waterMark", new cz0.a(0, "waterMark", "TEXT", null, false, 1));
        _columnsStamp.put("size", new cz0.a(0, "size", "TEXT", null, false, 1));
        final HashSet<cz0.c> _foreignKeysStamp = new HashSet<cz0.c>(0);
        final HashSet<cz0.e> _indicesStamp = new HashSet<cz0.e>(0);
        final cz0 _infoStamp = new cz0("Stamp", _columnsStamp, _foreignKeysStamp, _indicesStamp);
        // cz0.a reads the table as it exists in the database. On any difference the method returns
        // a failing k.c at once, naming the entity class and giving the expected and found
        // descriptions, so the tables after the first mismatch are not checked.
        final cz0 _existingStamp = cz0.a(db, "Stamp");
        if (!_infoStamp.equals(_existingStamp)) {
          return new k.c(false, "Stamp(com.obnevia.stamp.project.data.model.Stamp).\n"
                  + " Expected:\n" + _infoStamp + "\n"
                  + " Found:\n" + _existingStamp);
        }
        final HashMap<String, cz0.a> _columnsFavorite = new HashMap<String, cz0.a>(6);
        _columnsFavorite.put("id", new cz0.a(1, "id", "TEXT", null, true, 1));
        _columnsFavorite.put("name", new cz0.a(0, "name", "TEXT", null, false, 1));
        _columnsFavorite.put("imageUri", new cz0.a(0, "imageUri", "TEXT", null, false, 1));
        _columnsFavorite.put("issuedOn", new cz0.a(0, "issuedOn", "TEXT", null, false, 1));
        _columnsFavorite.put("country", new cz0.a(0, "country", "TEXT", null, false, 1));
        _columnsFavorite.put("createdTime", new cz0.a(0, "createdTime", "INTEGER", null, true, 1));
        final HashSet<cz0.c> _foreignKeysFavorite = new HashSet<cz0.c>(0);
        final HashSet<cz0.e> _indicesFavorite = new HashSet<cz0.e>(0);
        final cz0 _infoFavorite = new cz0("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final cz0 _existingFavorite = cz0.a(db, "Favorite");
        if (!_infoFavorite.equals(_existingFavorite)) {
          return new k.c(false, "Favorite(com.obnevia.stamp.project.data.model.Favorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        final HashMap<String, cz0.a> _columnsHistory = new HashMap<String, cz0.a>(6);
        _columnsHistory.put("id", new cz0.a(1, "id", "TEXT", null, true, 1));
        _columnsHistory.put("name", new cz0.a(0, "name", "TEXT", null, false, 1));
        _columnsHistory.put("imageUri", new cz0.a(0, "imageUri", "TEXT", null, false, 1));
        _columnsHistory.put("issuedOn", new cz0.a(0, "issuedOn", "TEXT", null, false, 1));
        _columnsHistory.put("country", new cz0.a(0, "country", "TEXT", null, false, 1));
        _columnsHistory.put("createdTime", new cz0.a(0, "createdTime", "INTEGER", null, true, 1));
        final HashSet<cz0.c> _foreignKeysHistory = new HashSet<cz0.c>(0);
        final HashSet<cz0.e> _indicesHistory = new HashSet<cz0.e>(0);
        final cz0 _infoHistory = new cz0("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final cz0 _existingHistory = cz0.a(db, "History");
        if (!_infoHistory.equals(_existingHistory)) {
          return new k.c(false, "History(com.obnevia.stamp.project.data.model.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, cz0.a> _columnsCollection = new HashMap<String, cz0.a>(3);
        _columnsCollection.put("id", new cz0.a(1, "id", "INTEGER", null, true, 1));
        _columnsCollection.put("name", new cz0.a(0, "name", "TEXT", null, true, 1));
        _columnsCollection.put("createdAt", new cz0.a(0, "createdAt", "INTEGER", null, true, 1));
        final HashSet<cz0.c> _foreignKeysCollection = new HashSet<cz0.c>(0);
        final HashSet<cz0.e> _indicesCollection = new HashSet<cz0.e>(1);
        // The expected index is unique and on name in ascending order, matching the CREATE UNIQUE
        // INDEX in a; a database that lacks it fails this check even when its columns agree.
        _indicesCollection.add(new cz0.e("index_Collection_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final cz0 _infoCollection = new cz0("Collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        final cz0 _existingCollection = cz0.a(db, "Collection");
        if (!_infoCollection.equals(_existingCollection)) {
          return new k.c(false, "Collection(com.obnevia.stamp.project.data.model.CustomCollection).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        final HashMap<String, cz0.a> _columnsCollectionStamps = new HashMap<String, cz0.a>(7);
        _columnsCollectionStamps.put("name", new cz0.a(0, "name", "TEXT", null, true, 1));
        _columnsCollectionStamps.put("price", new cz0.a(0, "price", "REAL", null, true, 1));
        _columnsCollectionStamps.put("dateAcquired", new cz0.a(0, "dateAcquired", "TEXT", null, false, 1));
        _columnsCollectionStamps.put("descriptions", new cz0.a(0, "descriptions", "TEXT", null, true, 1));
        // The key positions follow PRIMARY KEY(collectionId, stampId), giving collectionId 1 and
        // stampId 2; reordering the key in the CREATE statement without changing these numbers
        // makes the check fail.
        _columnsCollectionStamps.put("collectionId", new cz0.a(1, "collectionId", "INTEGER", null, true, 1));
        _columnsCollectionStamps.put("stampId", new cz0.a(2, "stampId", "TEXT", null, true, 1));
        _columnsCollectionStamps.put("images", new cz0.a(0, "images", "TEXT", null, false, 1));
        final HashSet<cz0.c> _foreignKeysCollectionStamps = new HashSet<cz0.c>(2);
        // Each entry names the referenced table, two action strings that correspond to ON DELETE
        // CASCADE and ON UPDATE NO ACTION in the CREATE statement, and then the local and the
        // referenced columns.
        _foreignKeysCollectionStamps.add(new cz0.c("Collection", "CASCADE", "NO ACTION", Arrays.asList("collectionId"), Arrays.asList("id")));
        _foreignKeysCollectionStamps.add(new cz0.c("Stamp", "CASCADE", "NO ACTION", Arrays.asList("stampId"), Arrays.asList("id")));
        final HashSet<cz0.e> _indicesCollectionStamps = new HashSet<cz0.e>(0);
        final cz0 _infoCollectionStamps = new cz0("CollectionStamps", _columnsCollectionStamps, _foreignKeysCollectionStamps, _indicesCollectionStamps);
        final cz0 _existingCollectionStamps = cz0.a(db, "CollectionStamps");
        if (!_infoCollectionStamps.equals(_existingCollectionStamps)) {
          return new k.c(false, "CollectionStamps(com.obnevia.stamp.project.data.model.CustomStamp).\n"
                  + " Expected:\n" + _infoCollectionStamps + "\n"
                  + " Found:\n" + _existingCollectionStamps);
        }
        // Reached only when all five tables matched; success carries a null message.
        return new k.c(true, null);
      }
    }, "c714c4f7e4528154d6112cc258a372c1", "60997deac79f6c4ee6e7c36bbc86466e");
    hy0.b.f.getClass();
    final Context _context = configuration.a;
    i40.f(_context, "context");
    final hy0.b _sqliteConfiguration = new hy0.b(_context, configuration.b, _openCallback, false);
    // The helper is made by the factory in configuration.c from the context, configuration.b and
    // the open callback built above.
    final hy0 _helper = configuration.c.a(_sqliteConfiguration);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, since the deletes, checkpoint and VACUUM below do blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign keys are checked at commit, so the tables may be emptied in any order.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Stamp is emptied first. Once foreign keys are on, its ON DELETE CASCADE also removes the
      // matching CollectionStamps rows, and the later DELETE clears whatever rows remain.
      _db.execSQL("DELETE FROM `Stamp`");
      _db.execSQL("DELETE FROM `Favorite`");
      _db.execSQL("DELETE FROM `History`");
      _db.execSQL("DELETE FROM `Collection`");
      _db.execSQL("DELETE FROM `CollectionStamps`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back all five deletes
      // together.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has closed, a full checkpoint moves write-ahead log content into the
      // database file; the cursor is closed at once because its rows are not read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds
      // one; in that case the rows are still cleared, but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List g(final LinkedHashMap autoMigrationSpecs) {
    // Returns a new empty list every time and ignores the argument.
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<Object>> i() {
    // Returns a new empty set every time.
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // StampCollectionDao is mapped to an empty list, so no converter classes are listed for it.
    _typeConvertersMap.put(StampCollectionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final StampCollectionDao stampCollectionDao() {
    // Once the DAO exists, it is returned without taking the lock.
    if (_stampCollectionDao != null) {
      return _stampCollectionDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock, so two threads that both pass the first check
        // still create only one StampCollectionDaoImpl.
        if(_stampCollectionDao == null) {
          _stampCollectionDao = new StampCollectionDaoImpl(this);
        }
        return _stampCollectionDao;
      }
    }
  }
}
