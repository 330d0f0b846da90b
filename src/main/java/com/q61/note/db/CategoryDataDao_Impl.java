/*
 * Reads and writes CategoryDB rows for CategoryDataDao on the RoomDatabase given to the
 * constructor. The constructor prepares one insertion adapter and three reusable UPDATE/DELETE
 * statements. Each suspending write acquires its statement, binds arguments, runs it in a
 * transaction on Room's coroutine executor and releases it. getCategoryInfo hands its query to the
 * invalidation tracker so the LiveData re-queries after CategoryDB changes, while getCategories
 * queries once on the calling thread. Both reads map rows through one private converter.
 */
package com.q61.note.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the CategoryDB table, written as Room's generator would write it (no annotation
 * processor runs in this build). Writes suspend and run in a transaction; LiveData and Flow reads
 * re-run their query whenever CategoryDB changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDataDao_Impl implements CategoryDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryData> __insertionAdapterOfCategoryData;

  // Each SharedSQLiteStatement keeps one compiled statement for reuse. acquire and release must
  // pair, which every write does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTagPosition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCat;

  public CategoryDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryData = new EntityInsertionAdapter<CategoryData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id: a
        // CategoryData with id 0 becomes a new row, while one with id 3 replaces row 3.
        // categoryUID has no unique constraint, so the same UID inserted with id 0 adds a second
        // row.
        return "INSERT OR REPLACE INTO `CategoryDB` (`categoryUID`,`Name`,`Image`,`priority`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryData value) {
        // Parameters 1 to 5 follow the column list in createQuery. Null strings are bound as NULL
        // rather than skipped, so the positions stay aligned.
        if (value.getCategoryUID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryUID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        stmt.bindLong(4, value.getPriority());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdateTagPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CategoryDB SET priority = ? WHERE categoryUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CategoryDB SET Name = ? WHERE categoryUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CategoryDB WHERE categoryUID = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CategoryData cat, final Continuation<? super Unit> continuation) {
    // Seen from Java, this suspend function takes a Continuation and returns Object. Passing true
    // runs the callable on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is never reached, so endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryData.insert(cat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<CategoryData>> getCategoryInfo() {
    final String _sql = "SELECT * FROM CategoryDB ORDER BY priority ASC";
    // This one statement serves every re-run of the LiveData and is released only in finalize,
    // when the callable itself is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction is false, so each re-query runs outside a transaction. Rows come back by
    // ascending priority, and rows with equal priority have no set order.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CategoryDB"}, false, new Callable<List<CategoryData>>() {
      @Override
      public List<CategoryData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteDbCategoryData(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CategoryData> getCategories() {
    final String _sql = "SELECT * FROM CategoryDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A blocking query. Room fails fast here if the thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // There is no ORDER BY, so the order is SQLite's scan order. An empty table gives an empty
    // list, and the statement is released in finally right after this single read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQ61NoteDbCategoryData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object updateTagPosition(final int priority, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTagPosition.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction starts. A null uid makes the WHERE compare
        // with NULL, which matches no row, so nothing changes.
        _stmt.bindLong(_argIndex, priority);
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          // The changed-row count is discarded, so a uid that matches nothing is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in finally, so the shared statement returns to its pool
          // even when the update throws.
          __preparedStmtOfUpdateTagPosition.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCategory(final String category, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategory.acquire();
        int _argIndex = 1;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, category);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          // Renames every row carrying this uid, since categoryUID is not unique.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCategory.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCat(final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCat.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          // Removes all rows with this uid, not only the first.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCat.release(_stmt);
        }
      }
    }, continuation);
  }

  private CategoryData __entityCursorConverter_comQ61NoteDbCategoryData(Cursor cursor) {
    final CategoryData _entity;
    // Column indexes are looked up by name for every row. A result missing any of these columns
    // throws IllegalArgumentException.
    final int _cursorIndexOfCategoryUID = CursorUtil.getColumnIndexOrThrow(cursor, "categoryUID");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "Image");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final String _tmpCategoryUID;
    if (cursor.isNull(_cursorIndexOfCategoryUID)) {
      _tmpCategoryUID = null;
    } else {
      _tmpCategoryUID = cursor.getString(_cursorIndexOfCategoryUID);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpImage;
    if (cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
    }
    final int _tmpPriority;
    // priority and id are read as int with no null check, as both columns are NOT NULL.
    _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
    _entity = new CategoryData(_tmpCategoryUID,_tmpName,_tmpImage,_tmpPriority);
    // The constructor takes no id, so the generated key is set afterward.
    _entity.setId(cursor.getInt(_cursorIndexOfId));
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list means the database registers no type converters for this DAO.
    return Collections.emptyList();
  }
}
