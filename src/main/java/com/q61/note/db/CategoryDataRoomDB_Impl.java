/*
 * Opens the CategoryDB database through Room. A version-2 RoomOpenHelper delegate creates, drops,
 * validates and opens the one CategoryDB table. Each open wires up the invalidation tracker before
 * user callbacks run. categoryDataDAO builds one shared CategoryDataDao_Impl on this instance, and
 * its LiveData reads depend on the tracker watching CategoryDB.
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
 * Room's generated database class: creates and validates the CategoryDB table (version 2) and hands
 * out the DAO. Written in the generator's form, as no annotation processor runs in this build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDataRoomDB_Impl extends CategoryDataRoomDB {
  // Holds the single DAO. It is volatile to pair with the locked check in categoryDataDAO.
  private volatile CategoryDataDao _categoryDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Five columns with id as the only key. No index or unique constraint is put on
        // categoryUID, so duplicate UIDs are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryDB` (`categoryUID` TEXT NOT NULL, `Name` TEXT NOT NULL, `Image` TEXT NOT NULL, `priority` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must match the first string passed to RoomOpenHelper below, or
        // later opens fail.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '714166dcf08a23c2e842cd28d940d940')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table on a destructive migration, then notifies callbacks, so they always hear
        // of the loss after it has happened.
        _db.execSQL("DROP TABLE IF EXISTS `CategoryDB`");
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
        // The tracker needs mDatabase set first, and callbacks run last against a fully prepared
        // database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Expected shape of CategoryDB. For example, a file created with a nullable priority
        // column would produce a different column entry here and fail validation.
        final HashMap<String, TableInfo.Column> _columnsCategoryDB = new HashMap<String, TableInfo.Column>(5);
        _columnsCategoryDB.put("categoryUID", new TableInfo.Column("categoryUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDB.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDB.put("Image", new TableInfo.Column("Image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDB.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryDB = new TableInfo("CategoryDB", _columnsCategoryDB, _foreignKeysCategoryDB, _indicesCategoryDB);
        final TableInfo _existingCategoryDB = TableInfo.read(_db, "CategoryDB");
        // A mismatch returns false with the expected and found descriptions, and Room stops the
        // open instead of serving queries.
        if (! _infoCategoryDB.equals(_existingCategoryDB)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryDB(com.q61.note.db.CategoryData).\n"
                  + " Expected:\n" + _infoCategoryDB + "\n"
                  + " Found:\n" + _existingCategoryDB);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "714166dcf08a23c2e842cd28d940d940", "4766fcd4170bd77d9e650bf6fbe48fae");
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
    // CategoryDB is the only tracked table, and writes to it re-run the LiveData from
    // getCategoryInfo.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CategoryDB");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // This blocks the calling thread: it deletes in a transaction, then checkpoints the WAL and
    // runs VACUUM to shrink the file. VACUUM is skipped while an outer transaction is open,
    // because SQLite refuses it there.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CategoryDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to its converter list. The list is empty, so the builder needs no
    // converter instances.
    _typeConvertersMap.put(CategoryDataDao.class, CategoryDataDao_Impl.getRequiredConverters());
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
    // No automatic migrations are declared for this database.
    return Arrays.asList();
  }

  @Override
  public CategoryDataDao categoryDataDAO() {
    // The unlocked read returns the cached DAO on every call after the first. The check under the
    // lock keeps racing threads from creating two.
    if (_categoryDataDao != null) {
      return _categoryDataDao;
    } else {
      synchronized(this) {
        if(_categoryDataDao == null) {
          _categoryDataDao = new CategoryDataDao_Impl(this);
        }
        return _categoryDataDao;
      }
    }
  }
}
