/*
 * Opens the ItemDB SQLite file through Room. createOpenHelper wires a RoomOpenHelper delegate to
 * the platform helper. On first creation the delegate builds the single ItemDB table plus a master
 * row. On every open it checks that the live table matches the expected 22 columns and forwards
 * lifecycle events to any registered callbacks. The invalidation tracker watches only ItemDB, so
 * observers of DAO queries are told when that table changes. itemDataDAO lazily builds one
 * ItemDataDao_Impl per database instance and shares it, while clearAllTables empties ItemDB off
 * the main thread and then compacts the file.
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
 * Room's generated database class: creates and validates the ItemDB table (version 2) and hands
 * out the DAO. Written in the generator's form, as no annotation processor runs in this build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDataRoomDB_Impl extends ItemDataRoomDB {
  // Volatile so that a thread reading it outside the lock in itemDataDAO sees the instance another
  // thread stored inside the lock, not a half-published one.
  private volatile ItemDataDao _itemDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version RoomOpenHelper stores and compares on
    // open; any change to ItemDB's columns has to change this, the create statement and the
    // expected map in onValidateSchema together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is the only key; names, types and nullability here must
        // stay identical to the map in onValidateSchema, or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemDB` (`ItemUID` TEXT NOT NULL, `dayUID` TEXT NOT NULL, `BlockUID` TEXT NOT NULL, `Type` INTEGER NOT NULL, `Title` TEXT NOT NULL, `Description` TEXT NOT NULL, `Image` TEXT NOT NULL, `Theme` INTEGER NOT NULL, `CreatedDate` TEXT NOT NULL, `CompletedDate` TEXT NOT NULL, `Amount` REAL NOT NULL, `ReminderHour` INTEGER NOT NULL, `ReminderMin` INTEGER NOT NULL, `ReminderDays` TEXT NOT NULL, `GeneralPosition` INTEGER NOT NULL, `TodayPosition` INTEGER NOT NULL, `Today` INTEGER NOT NULL, `TodayHour` INTEGER NOT NULL, `TodayMin` INTEGER NOT NULL, `reminder` TEXT NOT NULL, `recurring` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The master table keeps one row whose hash RoomOpenHelper compares on open against the
        // identity hash passed at the end of this delegate; both literals are the same value and
        // must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9343d0a7b1c6bc224f922a951fb1db8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only ItemDB is dropped here; callbacks are then told the data was destroyed, so
        // listeners can react to a destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `ItemDB`");
        // mCallbacks stays null when no callbacks were registered with the builder, so every
        // forwarding loop guards against it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new file, giving callbacks a chance to seed rows
        // into the fresh table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is initialised, because the tracker and the
        // callbacks both need a usable open database.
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
        // Removes Room's full-text content-sync triggers before a migration runs; ItemDB itself is
        // a plain table with no such triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to be rebuilt after a migration, as this schema defines no views, triggers or
      // full-text tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Sized for the 22 columns; each entry records type, NOT NULL (true) and primary-key
        // position, which TableInfo.equals compares against what SQLite reports.
        final HashMap<String, TableInfo.Column> _columnsItemDB = new HashMap<String, TableInfo.Column>(22);
        _columnsItemDB.put("ItemUID", new TableInfo.Column("ItemUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("dayUID", new TableInfo.Column("dayUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("BlockUID", new TableInfo.Column("BlockUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("Description", new TableInfo.Column("Description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("Image", new TableInfo.Column("Image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("Theme", new TableInfo.Column("Theme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("CompletedDate", new TableInfo.Column("CompletedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("ReminderHour", new TableInfo.Column("ReminderHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("ReminderMin", new TableInfo.Column("ReminderMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("ReminderDays", new TableInfo.Column("ReminderDays", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("GeneralPosition", new TableInfo.Column("GeneralPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("TodayPosition", new TableInfo.Column("TodayPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("Today", new TableInfo.Column("Today", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("TodayHour", new TableInfo.Column("TodayHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("TodayMin", new TableInfo.Column("TodayMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("reminder", new TableInfo.Column("reminder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemDB.put("recurring", new TableInfo.Column("recurring", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 marks id as the sole key column; every other column has 0,
        // meaning it is not part of the key.
        _columnsItemDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemDB = new TableInfo("ItemDB", _columnsItemDB, _foreignKeysItemDB, _indicesItemDB);
        // Reads the table's actual columns, foreign keys and indices from SQLite, so a
        // hand-altered or older file shows up as a mismatch.
        final TableInfo _existingItemDB = TableInfo.read(_db, "ItemDB");
        // On mismatch the result carries both the expected and the found layout, and
        // RoomOpenHelper refuses to open the database with that text.
        if (! _infoItemDB.equals(_existingItemDB)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemDB(com.q61.note.db.ItemData).\n"
                  + " Expected:\n" + _infoItemDB + "\n"
                  + " Found:\n" + _existingItemDB);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e9343d0a7b1c6bc224f922a951fb1db8", "5bf58cde7db39e64a57b3b9331b66193");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database, which is lost when the helper closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables or views exist, so both maps are empty and the tracker observes
    // ItemDB alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ItemDB");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a Room transaction so the tracker records the change to ItemDB and
      // notifies observers when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ItemDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies the write-ahead log back into the main file first, so VACUUM can
      // then reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction; if the caller already held an outer
      // transaction, the rows are still deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs; Room checks these against the converters
    // registered on the builder.
    _typeConvertersMap.put(ItemDataDao.class, ItemDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no automatic migrations are declared, so no specs have to be
    // supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ItemDataDao itemDataDAO() {
    // Fast path without locking once the DAO exists; the volatile field makes this read see a
    // fully built instance.
    if (_itemDataDao != null) {
      return _itemDataDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads arriving together still create only one
        // DAO.
        if(_itemDataDao == null) {
          _itemDataDao = new ItemDataDao_Impl(this);
        }
        return _itemDataDao;
      }
    }
  }
}
