/*
 * Implements MainDataDao on a RoomDatabase. The constructor prepares one insert adapter and six
 * reusable statements, all tied to the same database. Each write goes through
 * CoroutinesRoom.execute. There it acquires its statement, binds arguments, runs inside
 * beginTransaction/endTransaction and releases the statement in finally so the next call can reuse
 * it. getMainInfo gives LiveData whose query reruns whenever the invalidation tracker reports a
 * MainDB change, turning each row into MainData with one cursor helper. All the column updates
 * address only the row whose id is 1.
 */
package com.q61.note.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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
 * Data access for the MainDB table, written as Room's generator would write it (no annotation
 * processor runs in this build). Writes suspend and run in a transaction; LiveData and Flow reads
 * re-run their query whenever MainDB changes.
 *
 * replaceAll keeps the interface's own body and runs it inside one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDataDao_Impl implements MainDataDao {
  // The database every statement, transaction and invalidation-tracker lookup in this class runs
  // against.
  private final RoomDatabase __db;

  // Holds the compiled insert statement and binds one MainData into it per insert call.
  private final EntityInsertionAdapter<MainData> __insertionAdapterOfMainData;

  // Shared statements are compiled once and handed out by acquire; release must follow each use or
  // the next caller gets a fresh, uncached statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateView;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIntro;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReview;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePremium;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedTheme;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MainDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainData = new EntityInsertionAdapter<MainData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a duplicate id fail with a constraint error rather than replace
        // the row. nullif(?, 0) turns an id of 0 into NULL so SQLite picks the next autoincrement
        // id. For example, a MainData with id 0 inserted into an empty table is stored with id 1.
        return "INSERT OR ABORT INTO `MainDB` (`UID`,`Theme`,`PremiumData`,`ViewType`,`PurchaseDate`,`ThemeImage`,`AppIntro`,`ReviewAppDialog`,`BackUpCount`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainData value) {
        // A null UID is bound as SQL NULL; because the MainDB table declares UID NOT NULL, SQLite
        // rejects such a row and the insert throws.
        if (value.getUID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUID());
        }
        // Int fields are bound with bindLong; SQLite stores them as INTEGER.
        stmt.bindLong(2, value.getTheme());
        stmt.bindLong(3, value.getPremium());
        stmt.bindLong(4, value.getViewtype());
        if (value.getPremiumStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPremiumStartDate());
        }
        if (value.getBGImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBGImage());
        }
        stmt.bindLong(7, value.getIntro());
        stmt.bindLong(8, value.getReview());
        stmt.bindLong(9, value.getBU());
        // Bound last because it fills the nullif placeholder; an id of 0 becomes NULL there and
        // lets SQLite assign the key.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfUpdateView = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with id 1 is touched; if no row has that id, the update changes nothing and
        // raises no error.
        final String _query = "UPDATE MainDB SET ViewType = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIntro = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MainDB SET AppIntro = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReview = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MainDB SET ReviewAppDialog = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePremium = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Premium flag and purchase date are written in one statement, so they always change
        // together.
        final String _query = "UPDATE MainDB SET PremiumData = ?, PurchaseDate = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedTheme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MainDB SET Theme = ?, ThemeImage = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; with AUTOINCREMENT, SQLite keeps its counter, so ids of rows inserted
        // afterwards continue from the highest id ever used.
        final String _query = "delete from MainDB";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<MainData>> getMainInfo() {
    final String _sql = "select * from MainDB";
    // Zero placeholders; the acquired query is held for the LiveData's lifetime and released only
    // in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction; the callable reruns whenever MainDB is
    // invalidated while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MainDB"}, false, new Callable<List<MainData>>() {
      @Override
      public List<MainData> call() throws Exception {
        // Queries without copying the cursor into memory first and without a cancellation signal,
        // reading rows straight from SQLite.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields an empty list, never null; the count only presizes the list.
          final List<MainData> _result = new ArrayList<MainData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQ61NoteDbMainData(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once the callable is garbage-collected, since
        // the LiveData may rerun it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final MainData user, final Continuation<? super Unit> continuation) {
    // The true flag makes the call run on Room's transaction executor and suspend the caller until
    // the insert commits or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMainData.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateView(final int view, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholder indices start at 1, so the new view value fills the ViewType slot.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateView.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, view);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, whether it committed or rolled back, so the
          // shared statement can be reused.
          __preparedStmtOfUpdateView.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateIntro(final int intro, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binds the intro value into the AppIntro slot of the shared statement before the
        // transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIntro.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, intro);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIntro.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateReview(final int review, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binds the review value into the ReviewAppDialog slot; the update again reaches only the
        // id 1 row.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReview.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, review);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReview.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePremium(final int premium, final String premiumDate, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePremium.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, premium);
        _argIndex = 2;
        // A null date is bound as SQL NULL; since PurchaseDate is declared NOT NULL, SQLite
        // rejects the update and the transaction rolls back.
        if (premiumDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, premiumDate);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePremium.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSelectedTheme(final int theme, final String image, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedTheme.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, theme);
        _argIndex = 2;
        // A null image is bound as SQL NULL; ThemeImage is NOT NULL, so the update fails and the
        // theme value is not changed either.
        if (image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, image);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelectedTheme.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes no arguments; executeUpdateDelete returns the deleted-row count, which is
        // discarded.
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

  @Override
  public Object replaceAll(final MainData main, final Continuation<? super Unit> continuation) {
    // Runs the interface's own replaceAll body inside withTransaction, so every DAO write it makes
    // joins this one transaction and all of them commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MainDataDao.DefaultImpls.replaceAll(MainDataDao_Impl.this, main, __cont), continuation);
  }

  // Maps the cursor's current row to MainData by looking up each column by name, so it works for
  // any column order; a missing column throws IllegalArgumentException.
  private MainData __entityCursorConverter_comQ61NoteDbMainData(Cursor cursor) {
    final MainData _entity;
    final int _cursorIndexOfUID = CursorUtil.getColumnIndexOrThrow(cursor, "UID");
    final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(cursor, "Theme");
    final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(cursor, "PremiumData");
    final int _cursorIndexOfViewtype = CursorUtil.getColumnIndexOrThrow(cursor, "ViewType");
    final int _cursorIndexOfPremiumStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "PurchaseDate");
    final int _cursorIndexOfBGImage = CursorUtil.getColumnIndexOrThrow(cursor, "ThemeImage");
    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(cursor, "AppIntro");
    final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(cursor, "ReviewAppDialog");
    final int _cursorIndexOfBU = CursorUtil.getColumnIndexOrThrow(cursor, "BackUpCount");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final String _tmpUID;
    // Text columns are null-checked before reading, because the entity's string fields accept
    // null.
    if (cursor.isNull(_cursorIndexOfUID)) {
      _tmpUID = null;
    } else {
      _tmpUID = cursor.getString(_cursorIndexOfUID);
    }
    final int _tmpTheme;
    _tmpTheme = cursor.getInt(_cursorIndexOfTheme);
    final int _tmpPremium;
    _tmpPremium = cursor.getInt(_cursorIndexOfPremium);
    final int _tmpViewtype;
    _tmpViewtype = cursor.getInt(_cursorIndexOfViewtype);
    final String _tmpPremiumStartDate;
    if (cursor.isNull(_cursorIndexOfPremiumStartDate)) {
      _tmpPremiumStartDate = null;
    } else {
      _tmpPremiumStartDate = cursor.getString(_cursorIndexOfPremiumStartDate);
    }
    final String _tmpBGImage;
    if (cursor.isNull(_cursorIndexOfBGImage)) {
      _tmpBGImage = null;
    } else {
      _tmpBGImage = cursor.getString(_cursorIndexOfBGImage);
    }
    final int _tmpIntro;
    _tmpIntro = cursor.getInt(_cursorIndexOfIntro);
    final int _tmpReview;
    _tmpReview = cursor.getInt(_cursorIndexOfReview);
    final int _tmpBU;
    _tmpBU = cursor.getInt(_cursorIndexOfBU);
    // The constructor takes nine values; id is not among them and is set separately afterwards.
    _entity = new MainData(_tmpUID,_tmpTheme,_tmpPremium,_tmpViewtype,_tmpPremiumStartDate,_tmpBGImage,_tmpIntro,_tmpReview,_tmpBU);
    // Read with getInt, so ids are expected to fit in an Int.
    _entity.setId(cursor.getInt(_cursorIndexOfId));
    return _entity;
  }

  // The DAO needs no type converters, so an empty list is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
