/*
 * Opens the MainDB SQLite file through Room, at schema version 1. createOpenHelper creates the
 * single ten-column MainDB table and its master row on a fresh file. On every open it checks that
 * the stored table still matches that layout and forwards create, open and destructive-migration
 * events to registered callbacks. The invalidation tracker watches MainDB only, which drives the
 * LiveData in MainDataDao_Impl. mainDataDAO hands out one shared MainDataDao_Impl, while
 * clearAllTables deletes every row and compacts the file.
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
 * Room's generated database class: creates and validates the MainDB table (version 1) and hands
 * out the DAO. Written in the generator's form, as no annotation processor runs in this build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDataRoomDB_Impl extends MainDataRoomDB {
  // Volatile so that the unlocked read in mainDataDAO never sees a DAO another thread has only
  // partly published.
  private volatile MainDataDao _mainDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; any change to MainDB's columns must change it together with the create
    // statement and the expected map below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Ten NOT NULL columns with id as the autoincrement key; the text columns here are why
        // null UID, date or image values are rejected on write.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MainDB` (`UID` TEXT NOT NULL, `Theme` INTEGER NOT NULL, `PremiumData` INTEGER NOT NULL, `ViewType` INTEGER NOT NULL, `PurchaseDate` TEXT NOT NULL, `ThemeImage` TEXT NOT NULL, `AppIntro` INTEGER NOT NULL, `ReviewAppDialog` INTEGER NOT NULL, `BackUpCount` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that RoomOpenHelper checks on each open; it must match the
        // first string passed at the end of the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80d9572f6795b5155bfba5441edccdbd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only MainDB, then tells each registered callback that a destructive migration
        // happened.
        _db.execSQL("DROP TABLE IF EXISTS `MainDB`");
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
        // The database is stored before the tracker is initialised, because both the tracker and
        // the callbacks need it open.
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
        // Clears Room's full-text content-sync triggers ahead of a migration; MainDB has none of
        // its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // One entry per column, ten in all; type, nullability and key position are compared
        // against SQLite's own description of the table.
        final HashMap<String, TableInfo.Column> _columnsMainDB = new HashMap<String, TableInfo.Column>(10);
        _columnsMainDB.put("UID", new TableInfo.Column("UID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainDB.put("Theme", new TableInfo.Column("Theme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainDB.put("PremiumData", new TableInfo.Column("PremiumData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainDB.put("ViewType", new TableInfo.Column("ViewType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainDB.put("PurchaseDate", new TableInfo.Column("PurchaseDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainDB.put("ThemeImage", new TableInfo.Column("ThemeImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainDB.put("AppIntro", new TableInfo.Column("AppIntro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainDB.put("ReviewAppDialog", new TableInfo.Column("ReviewAppDialog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainDB.put("BackUpCount", new TableInfo.Column("BackUpCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id holds key position 1 and is the only primary-key column; the others carry 0.
        _columnsMainDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainDB = new TableInfo("MainDB", _columnsMainDB, _foreignKeysMainDB, _indicesMainDB);
        final TableInfo _existingMainDB = TableInfo.read(_db, "MainDB");
        // A mismatch returns both layouts as text, and RoomOpenHelper then refuses to open the
        // database.
        if (! _infoMainDB.equals(_existingMainDB)) {
          return new RoomOpenHelper.ValidationResult(false, "MainDB(com.q61.note.db.MainData).\n"
                  + " Expected:\n" + _infoMainDB + "\n"
                  + " Found:\n" + _existingMainDB);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "80d9572f6795b5155bfba5441edccdbd", "f05f9d11fd6137df02858248f135c583");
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
    // No shadow tables or views, so invalidation is tracked for MainDB alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MainDB");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MainDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log; VACUUM then runs only when no outer transaction is open,
      // since SQLite forbids it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO's converter needs, an empty list, for Room to check against the builder.
    _typeConvertersMap.put(MainDataDao.class, MainDataDao_Impl.getRequiredConverters());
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
  public MainDataDao mainDataDAO() {
    // Lock-free fast path once the DAO exists.
    if (_mainDataDao != null) {
      return _mainDataDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so racing callers still share one DAO instance.
        if(_mainDataDao == null) {
          _mainDataDao = new MainDataDao_Impl(this);
        }
        return _mainDataDao;
      }
    }
  }
}
