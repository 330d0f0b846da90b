/*
 * Implements BlockDataDao over one RoomDatabase. Writes acquire a shared compiled statement or the
 * insertion adapter, bind their arguments by position, and execute between beginTransaction and
 * endTransaction inside CoroutinesRoom.execute. Reads take three shapes: suspend calls that query
 * once and release their RoomSQLiteQuery, LiveData from the invalidation tracker, and Flow from
 * CoroutinesRoom.createFlow; the last two keep their query for reruns. Every row-returning read
 * maps rows through __entityCursorConverter_comQ61NoteDbBlockData, so the insert column list, that
 * converter and the BlockData constructor order must change together. Rows are addressed by
 * blockUID, type or date, never by id.
 */
package com.q61.note.db;

import android.database.Cursor;
import android.os.CancellationSignal;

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
 * Data access for the BlockData table, written as Room's generator would write it (no annotation
 * processor runs in this build). Writes suspend and run in a transaction; LiveData and Flow reads
 * re-run their query whenever BlockData changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockDataDao_Impl implements BlockDataDao {
  // The database every statement is compiled against; its invalidation tracker reruns the LiveData
  // and Flow queries after a write to BlockData commits.
  private final RoomDatabase __db;

  // Inserts one BlockData per call through a statement built from createQuery and filled by the
  // bind override below.
  private final EntityInsertionAdapter<BlockData> __insertionAdapterOfBlockData;

  // Each SharedSQLiteStatement holder hands out a compiled statement through acquire and takes it
  // back through release; the write methods call release in finally, after endTransaction, so it
  // is returned on success and on failure.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockCreatedDate;

  // Writes updatedDate; the date column has its own statement in __preparedStmtOfUpdateBlockDate.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockImage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockColor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockBG;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBlock;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockCat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockTitle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockPosition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockCheck;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockStar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockTextColor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockTextSize;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockAlign;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecords;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReminder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTitleColor;

  // Builds the adapter and all twenty statement holders. The SQL text of each lives in its
  // createQuery override, and no query runs here.
  public BlockDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockData = new EntityInsertionAdapter<BlockData>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a constraint, such as a duplicate key, be skipped
        // without an error, so insertBlock then completes normally with nothing written. nullif(?,
        // 0) turns an id of 0 into NULL: a BlockData with id 0 writes no literal 0 key, while one
        // with id 7 is written as 7.
        return "INSERT OR IGNORE INTO `BlockData` (`type`,`theme`,`createdDate`,`date`,`image`,`category`,`color`,`blockUID`,`title`,`totalAmount`,`position`,`check`,`star`,`bg`,`textColor`,`textSize`,`textAlign`,`recordList`,`recordNote`,`reminder`,`titleColor`,`updatedDate`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockData value) {
        // Placeholders follow the column list one to one: 1 type, 2 theme, 3 to 6 createdDate,
        // date, image and category, 7 color, 8 blockUID, 9 title, 10 totalAmount, 11 to 13
        // position, check and star, 14 bg, 15 textColor, 16 textSize, 17 textAlign, 18 to 22
        // recordList, recordNote, reminder, titleColor and updatedDate, 23 id. A null String binds
        // SQL NULL instead of being skipped, so every placeholder is filled.
        stmt.bindLong(1, value.getType());
        stmt.bindLong(2, value.getTheme());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedDate());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory());
        }
        stmt.bindLong(7, value.getColor());
        if (value.getBlockUID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBlockUID());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        // totalAmount and, at 16, textSize both go through bindDouble; the float textSize is
        // widened on the way in and read back with getFloat in the converter.
        stmt.bindDouble(10, value.getTotalAmount());
        stmt.bindLong(11, value.getPosition());
        stmt.bindLong(12, value.getCheck());
        stmt.bindLong(13, value.getStar());
        if (value.getBg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBg());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTextColor());
        }
        stmt.bindDouble(16, value.getTextSize());
        stmt.bindLong(17, value.getTextAlign());
        if (value.getRecordList() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRecordList());
        }
        if (value.getRecordNote() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRecordNote());
        }
        if (value.getReminder() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReminder());
        }
        if (value.getTitleColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTitleColor());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdatedDate());
        }
        // id binds last as a long to match the nullif placeholder at the end of the VALUES list.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfUpdateBlockCreatedDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET createdDate=? WHERE blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET updatedDate=? WHERE blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET image=? WHERE blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five columns change in one statement; uid is the sixth placeholder, after title, color,
        // image, category and date.
        final String _query = "UPDATE BlockData SET title=?,color=?,image=?,category=?,date=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides color, this writes an empty string into bg in the same row, so a color change
        // discards the stored background.
        final String _query = "UPDATE BlockData SET color=?,bg='' where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockBG = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET bg=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBlock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row carrying the uid, not just the first.
        final String _query = "DELETE FROM BlockData WHERE blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockCat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET category=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET totalAmount=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET title=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET position=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockCheck = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // check is backtick-quoted because CHECK is an SQL keyword; the insert and getCheck
        // queries quote it the same way.
        final String _query = "UPDATE BlockData SET `check`=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET date=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockStar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET star=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockTextColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET textColor=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockTextSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET textSize=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockAlign = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET textAlign=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both record columns change together; uid is placeholder 3.
        final String _query = "UPDATE BlockData SET recordList=?,recordNote=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET reminder=? where blockUID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitleColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlockData SET titleColor=? where blockUID=?";
        return _query;
      }
    };
  }

  // The true flag marks the work as a transactional write. Inside, setTransactionSuccessful is
  // reached only after insert returns, so if insert throws, endTransaction rolls the insert back
  // and the exception reaches the suspended caller. A row ignored by OR IGNORE still returns Unit,
  // so callers cannot tell an insert from a skip.
  @Override
  public Object insertBlock(final BlockData user, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert acquires the adapter's statement, runs bind for this entity and executes it.
          __insertionAdapterOfBlockData.insert(user);
          // Without this call endTransaction would roll the insert back even though it ran.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The query is acquired once here, with 0 arguments, and reused by every rerun of the callable,
  // so the callable must not release it. Each time an observer is active and BlockData changes,
  // call runs again and the LiveData receives a new list of all rows.
  @Override
  public LiveData<List<BlockData>> getBlockInfo() {
    final String _sql = "SELECT * FROM BlockData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to BlockData rerun this query; the false flag tells the tracker the callable
    // needs no surrounding transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BlockData"}, false, new Callable<List<BlockData>>() {
      @Override
      public List<BlockData> call() throws Exception {
        // Each run opens a new cursor and closes it in finally, even if the converter throws on a
        // missing column.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BlockData> _result = new ArrayList<BlockData>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and adds
          // nothing for an empty table, leaving an empty list rather than null.
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteDbBlockData(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The reused query is handed back when the callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same SQL as getBlockInfo, but run once per suspend call and not observed afterward; a later
  // write does not update the returned list.
  @Override
  public Object getAllBlock(final Continuation<? super List<BlockData>> continuation) {
    final String _sql = "SELECT * FROM BlockData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BlockData>>() {
      @Override
      public List<BlockData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BlockData> _result = new ArrayList<BlockData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteDbBlockData(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, unlike the observed queries whose callable runs
          // again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // type is bound once when the Flow is created, so filtering by another type needs another call
  // and a new Flow. The statement reruns for any write to BlockData, not only writes to rows of
  // this type.
  @Override
  public Flow<List<BlockData>> getAllBlockData(final int type) {
    final String _sql = "SELECT * FROM BlockData WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 receives type as a long; the int widens without loss.
    _statement.bindLong(_argIndex, type);
    // The Flow emits once when collected and again after each committed change to BlockData.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BlockData"}, new Callable<List<BlockData>>() {
      @Override
      public List<BlockData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BlockData> _result = new ArrayList<BlockData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteDbBlockData(_cursor));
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

  // A null uid binds SQL NULL, and blockUID=NULL is never true in SQL, so the LiveData then holds
  // an empty list. Several rows sharing one uid all appear in the list.
  @Override
  public LiveData<List<BlockData>> getBlockInfoByUID(final String uid) {
    final String _sql = "SELECT * FROM BlockData WHERE blockUID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString does not accept null, so a null uid takes the bindNull branch.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"BlockData"}, false, new Callable<List<BlockData>>() {
      @Override
      public List<BlockData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BlockData> _result = new ArrayList<BlockData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteDbBlockData(_cursor));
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

  // A one-shot read of the same query as getBlockDataByUID. Both conditions must hold, so a uid
  // stored under another type gives an empty list.
  @Override
  public Object getBlockDataByUID2(final int type, final String uid, final Continuation<? super List<BlockData>> continuation) {
    final String _sql = "SELECT * FROM BlockData WHERE type=? and blockUID=?";
    // The count 2 must equal the number of ? marks; type fills 1 and uid 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BlockData>>() {
      @Override
      public List<BlockData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BlockData> _result = new ArrayList<BlockData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteDbBlockData(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same filter as getAllBlockData, returned once instead of as a Flow.
  @Override
  public Object getBlockByType(final int type, final Continuation<? super List<BlockData>> continuation) {
    final String _sql = "Select * From BlockData Where type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BlockData>>() {
      @Override
      public List<BlockData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BlockData> _result = new ArrayList<BlockData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteDbBlockData(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // type goes to placeholder 1 and uid to 2; a null uid matches nothing, so the Flow emits empty
  // lists.
  @Override
  public Flow<List<BlockData>> getBlockDataByUID(final int type, final String uid) {
    final String _sql = "SELECT * FROM BlockData WHERE type=? and blockUID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BlockData"}, new Callable<List<BlockData>>() {
      @Override
      public List<BlockData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BlockData> _result = new ArrayList<BlockData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteDbBlockData(_cursor));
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

  // This and the writers after it share one pattern: acquire the statement, bind outside the
  // transaction, execute inside it, then end the transaction and release the statement in finally.
  // Example: ("d1", "u1") binds "d1" at 1 and "u1" at 2, and every row whose blockUID is "u1" gets
  // createdDate "d1".
  @Override
  public Object updateBlockCreatedDate(final String date, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the holder's compiled UPDATE; it stays out of the holder until the
        // release in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockCreatedDate.acquire();
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        // Placeholder 2 is the uid in WHERE; reversing the two binds would set createdDate to the
        // uid and look up rows by the date.
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the changed row count, which is dropped here; an unknown
          // or null uid changes zero rows and completes without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction, so the statement goes back on both the success path
          // and the exception path.
          __preparedStmtOfUpdateBlockCreatedDate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Targets updatedDate, not date; updateBlockDate is the method that writes date, which
  // getTodayBlock filters on.
  @Override
  public Object updateDate(final String updatedDate, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDate.acquire();
        int _argIndex = 1;
        if (updatedDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedDate);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes one nullable image string for the uid; passing null stores SQL NULL, which
  // getBlockImageByUID then reports as null.
  @Override
  public Object updateBlockImage(final String image, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockImage.acquire();
        int _argIndex = 1;
        if (image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, image);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockImage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Binds six placeholders in SQL order. Example: ("Groceries", 3, null, "home", d, "u1") binds
  // title "Groceries", color 3, image NULL, category "home", date d, and matches blockUID "u1";
  // the null image clears the stored one rather than keeping it. All five columns change in one
  // statement, so observers never see a half-updated row.
  @Override
  public Object updateBlockData(final String title, final int color, final String image, final String cat, final String date, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockData.acquire();
        int _argIndex = 1;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        // color binds as a long; placeholder 2 is the second SET column.
        _stmt.bindLong(_argIndex, color);
        _argIndex = 3;
        if (image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, image);
        }
        _argIndex = 4;
        if (cat == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cat);
        }
        _argIndex = 5;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 6;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockData.release(_stmt);
        }
      }
    }, continuation);
  }

  // color binds as a long, and the statement's fixed bg='' clears the background in the same
  // write, so calling updateBlockBG before this method has its value overwritten.
  @Override
  public Object updateBlockColor(final int color, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockColor.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, color);
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockColor.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets bg alone and leaves color as it is; updateBlockColor is the path that clears bg.
  @Override
  public Object updateBlockBG(final String bg, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockBG.acquire();
        int _argIndex = 1;
        if (bg == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bg);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockBG.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads only the first row. The result is null both when no row matches and when the image
  // column is NULL, so callers cannot tell these apart. Like the other LiveData reads, it reruns
  // after any BlockData write.
  @Override
  public LiveData<String> getBlockImageByUID(final String uid) {
    final String _sql = "SELECT image FROM BlockData WHERE blockUID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"BlockData"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false on an empty result, which takes the null branch below.
          if(_cursor.moveToFirst()) {
            // isNull is checked before getString so a stored NULL comes back as Java null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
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

  // One transaction removes every matching row; LiveData and Flow observers of BlockData rerun
  // after it commits and see the row gone.
  @Override
  public Object deleteBlock(final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlock.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBlock.release(_stmt);
        }
      }
    }, continuation);
  }

  // category gets the cat string; null clears it.
  @Override
  public Object updateBlockCat(final String cat, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockCat.acquire();
        int _argIndex = 1;
        if (cat == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cat);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockCat.release(_stmt);
        }
      }
    }, continuation);
  }

  // value binds as a double, so a fraction such as 12.5 is kept and comes back through getDouble
  // in the converter.
  @Override
  public Object updateTotalAmount(final double value, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalAmount.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, value);
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTotalAmount.release(_stmt);
        }
      }
    }, continuation);
  }

  // Matches date by exact string equality, so the caller must pass the same text format that
  // updateBlockDate, updateBlockData or insertBlock stored. A null date matches nothing, and a row
  // whose type differs is excluded even on the same date.
  @Override
  public LiveData<List<BlockData>> getTodayBlock(final int type, final String date) {
    final String _sql = "SELECT * FROM BlockData WHERE type=? and date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"BlockData"}, false, new Callable<List<BlockData>>() {
      @Override
      public List<BlockData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BlockData> _result = new ArrayList<BlockData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteDbBlockData(_cursor));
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

  // Writes the title alone; updateBlockData also rewrites it along with four other columns.
  @Override
  public Object updateBlockTitle(final String title, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockTitle.acquire();
        int _argIndex = 1;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockTitle.release(_stmt);
        }
      }
    }, continuation);
  }

  // pos is stored as given; other rows' positions are not shifted, so reordering needs one call
  // per moved row, and two rows may end up with the same position.
  @Override
  public Object updateBlockPosition(final int pos, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockPosition.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pos);
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockPosition.release(_stmt);
        }
      }
    }, continuation);
  }

  // The int is stored unchanged in `check`, and getCheck observes it.
  @Override
  public Object updateBlockCheck(final int check, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockCheck.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, check);
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockCheck.release(_stmt);
        }
      }
    }, continuation);
  }

  // null when no row matches or the column is NULL; otherwise the first row's value as an Integer.
  @Override
  public LiveData<Integer> getCheck(final String blockUID) {
    final String _sql = "SELECT `check` FROM BlockData WHERE blockUID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (blockUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blockUID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"BlockData"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row counts; extra rows with the same uid are ignored.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // getInt is boxed into the Integer result, so a stored 0 yields 0, not null.
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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

  // Writes date, the column getTodayBlock filters on.
  @Override
  public Object updateBlockDate(final String date, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockDate.acquire();
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockDate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores the star int on every row with the uid.
  @Override
  public Object updateBlockStar(final int star, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockStar.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, star);
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockStar.release(_stmt);
        }
      }
    }, continuation);
  }

  // The first row's textColor string, or null when no row matches or the column is NULL.
  @Override
  public LiveData<String> getTextColor(final String blockUID) {
    final String _sql = "SELECT textColor FROM BlockData WHERE blockUID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (blockUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blockUID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"BlockData"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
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

  // A null textColor stores NULL, which getTextColor reports as null.
  @Override
  public Object updateBlockTextColor(final String textColor, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockTextColor.acquire();
        int _argIndex = 1;
        if (textColor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, textColor);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockTextColor.release(_stmt);
        }
      }
    }, continuation);
  }

  // The float is widened to double for binding and the converter narrows it back with getFloat, so
  // a value like 14.5f comes back as 14.5f.
  @Override
  public Object updateBlockTextSize(final float textSize, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockTextSize.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, textSize);
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockTextSize.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes textAlign as a long taken from the int argument.
  @Override
  public Object updateBlockAlign(final int textAlign, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockAlign.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, textAlign);
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockAlign.release(_stmt);
        }
      }
    }, continuation);
  }

  // Placeholders 1 and 2 are recordList and recordNote, 3 the uid. Both columns are always
  // written, so passing null for either clears that column even when only the other one is meant
  // to change.
  @Override
  public Object updateRecords(final String recordList, final String recordNote, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecords.acquire();
        int _argIndex = 1;
        if (recordList == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, recordList);
        }
        _argIndex = 2;
        if (recordNote == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, recordNote);
        }
        _argIndex = 3;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRecords.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same query and table set as getBlockInfo; each call creates its own LiveData and its own
  // acquired query, and each reruns separately after a write.
  @Override
  public LiveData<List<BlockData>> blockInfo() {
    final String _sql = "SELECT * FROM BlockData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"BlockData"}, false, new Callable<List<BlockData>>() {
      @Override
      public List<BlockData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BlockData> _result = new ArrayList<BlockData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteDbBlockData(_cursor));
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

  // Stores the reminder string; null clears it.
  @Override
  public Object updateReminder(final String reminder, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReminder.acquire();
        int _argIndex = 1;
        if (reminder == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reminder);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReminder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores titleColor as given; null clears it.
  @Override
  public Object updateTitleColor(final String titleColor, final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitleColor.acquire();
        int _argIndex = 1;
        if (titleColor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, titleColor);
        }
        _argIndex = 2;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTitleColor.release(_stmt);
        }
      }
    }, continuation);
  }

  // Turns the cursor's current row into a BlockData. Column indices are looked up by name on every
  // call, which is once per row, and getColumnIndexOrThrow throws if a column is absent. It
  // therefore fits only queries that select every column, like the SELECT * reads here; the
  // single-column reads do their own conversion.
  private BlockData __entityCursorConverter_comQ61NoteDbBlockData(Cursor cursor) {
    final BlockData _entity;
    // Indices come from the cursor's column names, so the converter works whatever order SELECT *
    // returns them in.
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(cursor, "theme");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
    final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(cursor, "blockUID");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "totalAmount");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
    final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(cursor, "check");
    final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(cursor, "star");
    final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(cursor, "bg");
    final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
    final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(cursor, "textSize");
    final int _cursorIndexOfTextAlign = CursorUtil.getColumnIndexOrThrow(cursor, "textAlign");
    final int _cursorIndexOfRecordList = CursorUtil.getColumnIndexOrThrow(cursor, "recordList");
    final int _cursorIndexOfRecordNote = CursorUtil.getColumnIndexOrThrow(cursor, "recordNote");
    final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(cursor, "reminder");
    final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(cursor, "titleColor");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _tmpType;
    // Primitive columns are read without a null check; the nullable String columns below go
    // through isNull first.
    _tmpType = cursor.getInt(_cursorIndexOfType);
    final int _tmpTheme;
    _tmpTheme = cursor.getInt(_cursorIndexOfTheme);
    final String _tmpCreatedDate;
    // Nullable text columns map a SQL NULL to Java null instead of calling getString.
    if (cursor.isNull(_cursorIndexOfCreatedDate)) {
      _tmpCreatedDate = null;
    } else {
      _tmpCreatedDate = cursor.getString(_cursorIndexOfCreatedDate);
    }
    final String _tmpDate;
    if (cursor.isNull(_cursorIndexOfDate)) {
      _tmpDate = null;
    } else {
      _tmpDate = cursor.getString(_cursorIndexOfDate);
    }
    final String _tmpImage;
    if (cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
    }
    final String _tmpCategory;
    if (cursor.isNull(_cursorIndexOfCategory)) {
      _tmpCategory = null;
    } else {
      _tmpCategory = cursor.getString(_cursorIndexOfCategory);
    }
    final int _tmpColor;
    _tmpColor = cursor.getInt(_cursorIndexOfColor);
    final String _tmpBlockUID;
    if (cursor.isNull(_cursorIndexOfBlockUID)) {
      _tmpBlockUID = null;
    } else {
      _tmpBlockUID = cursor.getString(_cursorIndexOfBlockUID);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final double _tmpTotalAmount;
    // totalAmount is read with getDouble, matching the bindDouble on insert.
    _tmpTotalAmount = cursor.getDouble(_cursorIndexOfTotalAmount);
    final int _tmpPosition;
    _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
    final int _tmpCheck;
    _tmpCheck = cursor.getInt(_cursorIndexOfCheck);
    final int _tmpStar;
    _tmpStar = cursor.getInt(_cursorIndexOfStar);
    final String _tmpBg;
    if (cursor.isNull(_cursorIndexOfBg)) {
      _tmpBg = null;
    } else {
      _tmpBg = cursor.getString(_cursorIndexOfBg);
    }
    final String _tmpTextColor;
    if (cursor.isNull(_cursorIndexOfTextColor)) {
      _tmpTextColor = null;
    } else {
      _tmpTextColor = cursor.getString(_cursorIndexOfTextColor);
    }
    final float _tmpTextSize;
    // getFloat narrows the stored value, so a value written through bindDouble is read at float
    // precision.
    _tmpTextSize = cursor.getFloat(_cursorIndexOfTextSize);
    final int _tmpTextAlign;
    _tmpTextAlign = cursor.getInt(_cursorIndexOfTextAlign);
    final String _tmpRecordList;
    if (cursor.isNull(_cursorIndexOfRecordList)) {
      _tmpRecordList = null;
    } else {
      _tmpRecordList = cursor.getString(_cursorIndexOfRecordList);
    }
    final String _tmpRecordNote;
    if (cursor.isNull(_cursorIndexOfRecordNote)) {
      _tmpRecordNote = null;
    } else {
      _tmpRecordNote = cursor.getString(_cursorIndexOfRecordNote);
    }
    final String _tmpReminder;
    if (cursor.isNull(_cursorIndexOfReminder)) {
      _tmpReminder = null;
    } else {
      _tmpReminder = cursor.getString(_cursorIndexOfReminder);
    }
    final String _tmpTitleColor;
    if (cursor.isNull(_cursorIndexOfTitleColor)) {
      _tmpTitleColor = null;
    } else {
      _tmpTitleColor = cursor.getString(_cursorIndexOfTitleColor);
    }
    final String _tmpUpdatedDate;
    if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
      _tmpUpdatedDate = null;
    } else {
      _tmpUpdatedDate = cursor.getString(_cursorIndexOfUpdatedDate);
    }
    // Constructor arguments follow the insert's column order without id, which is not a
    // constructor parameter.
    _entity = new BlockData(_tmpType,_tmpTheme,_tmpCreatedDate,_tmpDate,_tmpImage,_tmpCategory,_tmpColor,_tmpBlockUID,_tmpTitle,_tmpTotalAmount,_tmpPosition,_tmpCheck,_tmpStar,_tmpBg,_tmpTextColor,_tmpTextSize,_tmpTextAlign,_tmpRecordList,_tmpRecordNote,_tmpReminder,_tmpTitleColor,_tmpUpdatedDate);
    // id is set afterward through setId, reading the column as an int.
    _entity.setId(cursor.getInt(_cursorIndexOfId));
    return _entity;
  }

  // Empty, because every column maps to a String, int, float or double with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
