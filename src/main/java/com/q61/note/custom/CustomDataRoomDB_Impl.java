/*
 * Implements the Room database behind the `CustomDB` table, which holds five integer colours, a
 * background-image text value, an integer font and an auto-incremented id. `createOpenHelper`
 * wraps a `RoomOpenHelper` delegate that creates the table and the identity row, checks the
 * on-disk schema against the expected one, and forwards lifecycle events to the registered
 * callbacks. `onOpen` stores the opened database in `mDatabase` and starts the invalidation
 * tracker, which watches only `CustomDB`. The DAO is built once on first request and shared by all
 * callers afterwards.
 */
package com.q61.note.custom;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomDataRoomDB_Impl extends CustomDataRoomDB {
  // Volatile so the unlocked read in `customDataDAO` sees a DAO only after it is fully
  // constructed; without it a thread could use a half-built instance.
  private volatile CustomDataDao _customDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 and the two hash strings passed at the end of this call are what the helper
    // compares with the stored identity to decide whether to create, validate or migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and `id` is the autoincrement key; `onValidateSchema` must
        // describe exactly this shape or opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomDB` (`color1` INTEGER NOT NULL, `color2` INTEGER NOT NULL, `color3` INTEGER NOT NULL, `color4` INTEGER NOT NULL, `color5` INTEGER NOT NULL, `BGImage` TEXT NOT NULL, `font` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single identity row; its hash must equal
        // the first hash passed to the helper, or a later open treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ec1b546a0d286018aa65fe954afaf9c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; callbacks are told only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `CustomDB`");
        // `mCallbacks` is null when no callbacks were registered, so the loop is skipped.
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
        // Assigned before the tracker and callbacks run, so both can reach the database through
        // this object.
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
        // Removes the FTS sync triggers Room installs, so migration steps do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Expected schema: the arguments are name, type, NOT NULL, primary-key position (0 = not
        // in key, 1 = first key column) and default value (none).
        final HashMap<String, TableInfo.Column> _columnsCustomDB = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomDB.put("color1", new TableInfo.Column("color1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDB.put("color2", new TableInfo.Column("color2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDB.put("color3", new TableInfo.Column("color3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDB.put("color4", new TableInfo.Column("color4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDB.put("color5", new TableInfo.Column("color5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDB.put("BGImage", new TableInfo.Column("BGImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDB.put("font", new TableInfo.Column("font", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomDB = new TableInfo("CustomDB", _columnsCustomDB, _foreignKeysCustomDB, _indicesCustomDB);
        // Reads the real table; on any difference in columns, foreign keys or indices, the
        // returned message holds the expected and found descriptions, and the helper reports the
        // failure instead of opening.
        final TableInfo _existingCustomDB = TableInfo.read(_db, "CustomDB");
        if (! _infoCustomDB.equals(_existingCustomDB)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomDB(com.q61.note.custom.CustomData).\n"
                  + " Expected:\n" + _infoCustomDB + "\n"
                  + " Found:\n" + _existingCustomDB);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ec1b546a0d286018aa65fe954afaf9c", "f81d4ed31159005df455453a9e0fc1a5");
    // Name comes from the Room configuration; a null name gives an in-memory database.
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
    // No shadow tables or views, so only `CustomDB` changes notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomDB");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete runs in a transaction; `endTransaction` in `finally` rolls it back if `execSQL`
    // throws.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CustomDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log first; VACUUM runs only outside a transaction
      // because SQLite refuses it inside one, so inside an outer transaction no space is
      // reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys each DAO class to the converter classes its implementation needs.
    _typeConvertersMap.put(CustomDataDao.class, CustomDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public CustomDataDao customDataDAO() {
    // Fast path without locking; the second null check inside the lock stops two racing threads
    // from each creating a DAO.
    if (_customDataDao != null) {
      return _customDataDao;
    } else {
      synchronized(this) {
        if(_customDataDao == null) {
          _customDataDao = new CustomDataDao_Impl(this);
        }
        return _customDataDao;
      }
    }
  }
}
