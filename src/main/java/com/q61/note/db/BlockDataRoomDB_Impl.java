/*
 * Opens the BlockData SQLite database through Room. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, migrates and validates the single BlockData table, then hands it
 * to the configured open-helper factory. On every open, the delegate stores the database in
 * mDatabase and starts the invalidation tracker before any user callbacks run.
 * createInvalidationTracker limits that tracker to BlockData. blockDataDAO lazily builds one
 * shared DAO on this instance, and clearAllTables empties the table off the main thread.
 */
package com.q61.note.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's generated database class: creates and validates the BlockData table (version 2) and hands
 * out the DAO. Written in the generator's form, as no annotation processor runs in this build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockDataRoomDB_Impl extends BlockDataRoomDB {
  // Cached DAO. It is volatile so that a thread reading it outside the lock in blockDataDAO sees a
  // fully built instance once another thread has stored it.
  private volatile BlockDataDao _blockDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the stored version with 2 to choose between creating, migrating and
    // validating. The two strings passed after the delegate are the expected identity and legacy
    // hashes, which are checked against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and nullability here must agree with onValidateSchema. AUTOINCREMENT
        // on id keeps SQLite from reusing the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockData` (`type` INTEGER NOT NULL, `theme` INTEGER NOT NULL, `createdDate` TEXT NOT NULL, `date` TEXT NOT NULL, `image` TEXT NOT NULL, `category` TEXT NOT NULL, `color` INTEGER NOT NULL, `blockUID` TEXT NOT NULL, `title` TEXT NOT NULL, `totalAmount` REAL NOT NULL, `position` INTEGER NOT NULL, `check` INTEGER NOT NULL, `star` INTEGER NOT NULL, `bg` TEXT NOT NULL, `textColor` TEXT NOT NULL, `textSize` REAL NOT NULL, `textAlign` INTEGER NOT NULL, `recordList` TEXT NOT NULL, `recordNote` TEXT NOT NULL, `reminder` TEXT NOT NULL, `titleColor` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room keeps the schema identity in this side table. INSERT OR REPLACE on the fixed id
        // keeps it to one row even if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aeacf0cf1d6c63f2e969640838ca580f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for a destructive migration: the table and its rows go first, then each registered
        // callback gets onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `BlockData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, and both before callbacks run,
        // so a callback's queries already have change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS content-sync triggers are removed before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Expected schema: 23 columns, each with notNull true to match NOT NULL above, and
        // primary-key position 1 for id only, 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsBlockData = new HashMap<String, TableInfo.Column>(23);
        _columnsBlockData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("theme", new TableInfo.Column("theme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("blockUID", new TableInfo.Column("blockUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("check", new TableInfo.Column("check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("bg", new TableInfo.Column("bg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("textColor", new TableInfo.Column("textColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("textSize", new TableInfo.Column("textSize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("textAlign", new TableInfo.Column("textAlign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("recordList", new TableInfo.Column("recordList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("recordNote", new TableInfo.Column("recordNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("reminder", new TableInfo.Column("reminder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("titleColor", new TableInfo.Column("titleColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockData = new TableInfo("BlockData", _columnsBlockData, _foreignKeysBlockData, _indicesBlockData);
        // Reads the live table's columns, keys and indices from the file. For example, a file
        // whose title column lacked NOT NULL would make equals fail.
        final TableInfo _existingBlockData = TableInfo.read(_db, "BlockData");
        if (! _infoBlockData.equals(_existingBlockData)) {
          // Both descriptions go into the message, and RoomOpenHelper then refuses the open
          // instead of running queries against the wrong shape.
          return new RoomOpenHelper.ValidationResult(false, "BlockData(com.q61.note.db.BlockData).\n"
                  + " Expected:\n" + _infoBlockData + "\n"
                  + " Found:\n" + _existingBlockData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aeacf0cf1d6c63f2e969640838ca580f", "229d8f4cc8bae8b434459523e37022a5");
    // The file name comes from the configuration, and the RoomOpenHelper callback drives creation,
    // migration and validation for whatever helper the factory returns.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BlockData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, since the
    // delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BlockData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, so they happen even if the delete fails. The checkpoint moves
      // WAL pages into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If a caller's beginTransaction is still open,
      // endTransaction above only closes the nested level, inTransaction stays true, and VACUUM is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that every converter class the DAO reports has been supplied to the database
    // builder, keyed by the DAO interface.
    _typeConvertersMap.put(BlockDataDao.class, BlockDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty spec set, and the empty list below, mean no automatic migrations are run.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public BlockDataDao blockDataDAO() {
    // Double-checked locking. The unlocked read serves every call after the first, and the second
    // check inside the lock stops two threads that both saw null from building two DAOs.
    if (_blockDataDao != null) {
      return _blockDataDao;
    } else {
      synchronized(this) {
        if(_blockDataDao == null) {
          _blockDataDao = new BlockDataDao_Impl(this);
        }
        return _blockDataDao;
      }
    }
  }
}
