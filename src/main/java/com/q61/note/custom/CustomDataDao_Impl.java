/*
 * Stores and reads the colour, font and background-image settings held in the CustomDB table. The
 * constructor builds one insertion adapter and nine shared statements over the same RoomDatabase.
 * Each suspend write acquires one of those statements, binds its arguments, runs it in a
 * transaction and releases it. The two reads share one cursor-to-CustomData converter: the Flow
 * returns rows ordered by id, and the LiveData returns them in SQLite's own order. None of the
 * UPDATE statements has a WHERE clause, so each one rewrites every row, and deleteAll empties the
 * table.
 */
package com.q61.note.custom;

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

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the CustomDB table, written as Room's generator would write it (no annotation
 * processor runs in this build). Writes suspend and run in a transaction; LiveData and Flow reads
 * re-run their query whenever CustomDB changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomDataDao_Impl implements CustomDataDao {
  // Every statement, query and transaction in this class goes through this database, and it also
  // supplies the invalidation tracker for the LiveData read.
  private final RoomDatabase __db;

  // Binds the eight fields of one CustomData to the INSERT in column order; only insert uses it.
  private final EntityInsertionAdapter<CustomData> __insertionAdapterOfCustomData;

  // Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire. Every
  // acquire must be followed by release, so that the next call reuses the compiled statement
  // instead of compiling a new copy.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFont;

  private final SharedSQLiteStatement __preparedStmtOfUpdateColors;

  private final SharedSQLiteStatement __preparedStmtOfUpdateColor1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateColor2;

  private final SharedSQLiteStatement __preparedStmtOfUpdateColor3;

  private final SharedSQLiteStatement __preparedStmtOfUpdateColor4;

  private final SharedSQLiteStatement __preparedStmtOfUpdateColor5;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomData = new EntityInsertionAdapter<CustomData>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a UNIQUE, primary-key or NOT NULL constraint is
        // skipped without an error, so insert never replaces an existing row.
        return "INSERT OR IGNORE INTO `CustomDB` (`color1`,`color2`,`color3`,`color4`,`color5`,`BGImage`,`font`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomData value) {
        // Bind indexes are 1-based and follow the column list: color1 to color5 take 1 to 5,
        // BGImage takes 6, font takes 7 and id takes 8.
        stmt.bindLong(1, value.getColor1());
        stmt.bindLong(2, value.getColor2());
        stmt.bindLong(3, value.getColor3());
        stmt.bindLong(4, value.getColor4());
        stmt.bindLong(5, value.getColor5());
        // BGImage is the only nullable value bound here, and a null must go through bindNull
        // because Android's bindString rejects null.
        if (value.getBGImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBGImage());
        }
        stmt.bindLong(7, value.getFont());
        // id is bound like the other ints, so the row takes the id the entity already carries.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfUpdateImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in CustomDB gets the new BGImage.
        final String _query = "UPDATE CustomDB SET BGImage = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFont = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CustomDB SET font = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateColors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets all five colours on every row in one statement, so they change together.
        final String _query = "UPDATE CustomDB SET color1 = ?, color2 = ?, color3 = ?, color4 = ?, color5 = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateColor1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CustomDB SET color1 = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateColor2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CustomDB SET color2 = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateColor3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CustomDB SET color3 = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateColor4 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CustomDB SET color4 = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateColor5 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CustomDB SET color5 = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows but keeps the table.
        final String _query = "DELETE FROM CustomDB";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<CustomData>> getCustomData() {
    // Rows come back sorted by id, unlike getCustomInfo, which sets no order.
    final String _sql = "SELECT * FROM CustomDB ORDER BY id";
    // The query has zero bind arguments. The same query object serves every re-run of the Flow, so
    // it is released in finalize below and not after a single call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction, and the Flow emits again after each change to
    // the CustomDB table named here.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CustomDB"}, new Callable<List<CustomData>>() {
      @Override
      public List<CustomData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count. On an empty table the loop never runs and an empty
          // list is returned, never null.
          final List<CustomData> _result = new ArrayList<CustomData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteCustomCustomData(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so an exception from the converter, such as a missing
          // column, does not leave it open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the Callable is garbage collected and returns the query to RoomSQLiteQuery's
        // pool.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CustomData>> getCustomInfo() {
    final String _sql = "SELECT * FROM CustomDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's tracking LiveData runs this Callable when it becomes active and again after each
    // change to CustomDB.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CustomDB"}, false, new Callable<List<CustomData>>() {
      @Override
      public List<CustomData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomData> _result = new ArrayList<CustomData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteCustomCustomData(_cursor));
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
  public Object updateImage(final String image, final Continuation<? super Unit> continuation) {
    // true tells Room to run the Callable on its transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImage.acquire();
        int _argIndex = 1;
        // A null image stores SQL NULL, which the converter turns back into null.
        if (image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, image);
        }
        // Arguments are bound before the transaction opens. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release sits in finally after endTransaction, so the statement returns to its shared
          // slot even when the update fails.
          __preparedStmtOfUpdateImage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFont(final int font, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFont.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, font);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFont.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateColors(final int color1, final int color2, final int color3, final int color4, final int color5, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateColors.acquire();
        // Arguments bind in SQL order, color1 to ? 1 through color5 to ? 5; swapping two indexes
        // would swap the stored colours.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, color1);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, color2);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, color3);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, color4);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, color5);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateColors.release(_stmt);
        }
      }
    }, continuation);
  }

  // updateColor1 through updateColor5 each change one column on every row and leave the other four
  // colours as they were.
  @Override
  public Object updateColor1(final int color, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateColor1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, color);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateColor1.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateColor2(final int color, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateColor2.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, color);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateColor2.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateColor3(final int color, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateColor3.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, color);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateColor3.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateColor4(final int color, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateColor4.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, color);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateColor4.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateColor5(final int color, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateColor5.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, color);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateColor5.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final CustomData user, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No shared statement is used here, because the insertion adapter acquires and releases
        // its own statement inside insert.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomData.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no arguments to bind, and the DELETE runs in the same transaction pattern as
        // the updates.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Builds one CustomData from the cursor's current row, so the caller must already have moved the
  // cursor onto a row.
  private CustomData __entityCursorConverter_comQ61NoteCustomCustomData(Cursor cursor) {
    final CustomData _entity;
    // Column indexes are looked up by name, so the column order of SELECT * does not matter. A
    // missing column throws instead of giving -1, and these lookups repeat for every row.
    final int _cursorIndexOfColor1 = CursorUtil.getColumnIndexOrThrow(cursor, "color1");
    final int _cursorIndexOfColor2 = CursorUtil.getColumnIndexOrThrow(cursor, "color2");
    final int _cursorIndexOfColor3 = CursorUtil.getColumnIndexOrThrow(cursor, "color3");
    final int _cursorIndexOfColor4 = CursorUtil.getColumnIndexOrThrow(cursor, "color4");
    final int _cursorIndexOfColor5 = CursorUtil.getColumnIndexOrThrow(cursor, "color5");
    final int _cursorIndexOfBGImage = CursorUtil.getColumnIndexOrThrow(cursor, "BGImage");
    final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(cursor, "font");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _tmpColor1;
    _tmpColor1 = cursor.getInt(_cursorIndexOfColor1);
    final int _tmpColor2;
    _tmpColor2 = cursor.getInt(_cursorIndexOfColor2);
    final int _tmpColor3;
    _tmpColor3 = cursor.getInt(_cursorIndexOfColor3);
    final int _tmpColor4;
    _tmpColor4 = cursor.getInt(_cursorIndexOfColor4);
    final int _tmpColor5;
    _tmpColor5 = cursor.getInt(_cursorIndexOfColor5);
    final String _tmpBGImage;
    // isNull is checked first so that a stored NULL stays null in the entity.
    if (cursor.isNull(_cursorIndexOfBGImage)) {
      _tmpBGImage = null;
    } else {
      _tmpBGImage = cursor.getString(_cursorIndexOfBGImage);
    }
    final int _tmpFont;
    _tmpFont = cursor.getInt(_cursorIndexOfFont);
    // The constructor takes the seven setting values but not id, so id is set afterwards through
    // setId.
    _entity = new CustomData(_tmpColor1,_tmpColor2,_tmpColor3,_tmpColor4,_tmpColor5,_tmpBGImage,_tmpFont);
    _entity.setId(cursor.getInt(_cursorIndexOfId));
    return _entity;
  }

  // No type converters are needed, since every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
