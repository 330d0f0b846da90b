/*
 * Maps rows of the ItemDB table to ItemData objects and back through Room, with one insert, two
 * deletes, eleven updates and twelve reads. Writes are suspend calls sent through
 * CoroutinesRoom.execute. Each binds its arguments to a statement object built once in the
 * constructor and runs it inside a transaction that commits only if the statement returns without
 * throwing. Reads come as blocking lists, suspend lists, LiveData or Flow. The LiveData and Flow
 * reads rerun their query whenever Room reports a write to ItemDB, so they keep their bound query
 * until they are finalized; the one-shot reads release it as soon as the cursor is closed. Every
 * read selects all columns and turns each row into an ItemData with the same column-by-column
 * mapping, setting id after construction.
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
 * Implements ItemDataDao on the one RoomDatabase given to the constructor. Every statement here
 * names the ItemDB table. A change to that table's columns therefore has to be mirrored in the
 * insert SQL, in the bind positions inside bind, and in the column lookups and ItemData
 * construction of each read.
 */
public final class ItemDataDao_Impl implements ItemDataDao {
  /**
   * The database that compiles every statement, owns every transaction and hosts the invalidation
   * tracker. The LiveData and Flow reads watch this same instance, so a write made through any
   * method here is what makes them run their query again.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the bind routine that copies one ItemData into its 22
   * placeholders. insertItem is the only method that uses it, and always inside its own
   * transaction.
   */
  private final EntityInsertionAdapter<ItemData> __insertionAdapterOfItemData;

  /**
   * Each SharedSQLiteStatement field compiles its SQL on first use. After that it hands out the
   * cached compiled statement when it is free, or a new one while another caller still holds it,
   * so parallel calls never share bound arguments. Every acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemViaBlock;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItemImage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckItemDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateToday;

  /**
   * Used by both updateItem and updateChecklistItem, so the two methods run the same SQL and write
   * only the Title column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChecklistItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAccountItem;

  /**
   * Backs updateNoteData, which writes three columns in one statement. Its placeholders run title,
   * image and date, then the ItemUID key.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNoteData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItemPosition;

  /**
   * Backs updateDays, whose SQL writes the TodayHour column and nothing else.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDays;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockUID;

  /**
   * Backs updateReminder. It writes the lower-case reminder column, not ReminderHour, ReminderMin
   * or ReminderDays.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReminder;

  /**
   * Only builds the statement objects; no SQL is compiled or run here. createQuery is called only
   * when a statement is first acquired, so constructing this class does not touch the database.
   */
  public ItemDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemData = new EntityInsertionAdapter<ItemData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflict on a unique key fail this statement with an exception instead
        // of replacing or skipping the row. nullif(?, 0) sends an id of 0 as NULL, so an ItemData
        // whose id was never set lets SQLite pick the value if id is an integer primary key. An id
        // of 12 is written as 12.
        return "INSERT OR ABORT INTO `ItemDB` (`ItemUID`,`dayUID`,`BlockUID`,`Type`,`Title`,`Description`,`Image`,`Theme`,`CreatedDate`,`CompletedDate`,`Amount`,`ReminderHour`,`ReminderMin`,`ReminderDays`,`GeneralPosition`,`TodayPosition`,`Today`,`TodayHour`,`TodayMin`,`reminder`,`recurring`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemData value) {
        // Each nullable text property goes through bindNull when it is null, because the Android
        // binding rejects a null passed to bindString. The column then holds SQL NULL.
        if (value.getItemUID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemUID());
        }
        if (value.getDayUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDayUID());
        }
        if (value.getBlockUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlockUID());
        }
        // Type is a primitive, so it has no null branch; it is always written as an integer,
        // widened to long by bindLong.
        stmt.bindLong(4, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        // Theme sits between Image and CreatedDate in the column list, which is why it takes
        // position 8.
        stmt.bindLong(8, value.getTheme());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedDate());
        }
        if (value.getCompletedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompletedDate());
        }
        // Amount is the only floating-point column. bindDouble keeps a value such as 12.5 whole,
        // where an integer bind would drop the .5.
        stmt.bindDouble(11, value.getAmount());
        stmt.bindLong(12, value.getReminderHour());
        stmt.bindLong(13, value.getReminderMin());
        if (value.getReminderDays() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReminderDays());
        }
        // Positions 15 to 19 take the two ordering fields and the Today value with its hour and
        // minute. All are bound as plain integers with no null handling.
        stmt.bindLong(15, value.getGeneralPosition());
        stmt.bindLong(16, value.getTodayPosition());
        stmt.bindLong(17, value.getToday());
        stmt.bindLong(18, value.getTodayHour());
        stmt.bindLong(19, value.getTodayMin());
        // reminder at 20 and recurring at 21 are text that may be null. They are separate from the
        // numeric ReminderHour and ReminderMin at 12 and 13.
        if (value.getReminder() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReminder());
        }
        if (value.getRecurring() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRecurring());
        }
        // id is bound last to match the nullif placeholder. Only an id of exactly 0 becomes NULL
        // there; any other value, negative ones included, is stored as given.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfDeleteItemViaBlock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null argument, BlockUID = ? compares against NULL, which is never true in SQL.
        // Rows that have no block therefore cannot be removed through this statement.
        final String _query = "DELETE FROM ItemDB WHERE BlockUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row carrying this ItemUID, so if the key appears more than once all copies
        // go together. An unknown key deletes nothing and raises no error.
        final String _query = "DELETE FROM ItemDB WHERE ItemUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only Image changes. The WHERE key is the second placeholder, so the new value is bound
        // first.
        final String _query = "UPDATE ItemDB SET Image = ? WHERE ItemUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckItemDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changing CompletedDate changes which date-filtered reads return the item, since several
        // queries below select on completedDate = ?.
        final String _query = "UPDATE ItemDB SET CompletedDate = ? WHERE ItemUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the integer Today column for one ItemUID and leaves TodayPosition, TodayHour and
        // TodayMin as they were.
        final String _query = "UPDATE ItemDB SET Today = ? WHERE ItemUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChecklistItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only Title is set, so neither method that shares this statement can change Description
        // or any other column.
        final String _query = "UPDATE ItemDB SET Title = ? WHERE ItemUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccountItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Title and Amount change in one statement, so a reader never sees the new title paired
        // with the old amount.
        final String _query = "UPDATE ItemDB SET Title = ?, Amount = ? WHERE ItemUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNoteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // createdDate here and CreatedDate in the insert name the same column, because SQLite
        // compares identifiers without regard to case.
        final String _query = "UPDATE ItemDB SET Title = ?, Image = ?, createdDate = ? WHERE ItemUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only GeneralPosition is written. TodayPosition, the other ordering field, is not set by
        // any update in this class, only by insertItem.
        final String _query = "UPDATE ItemDB SET GeneralPosition = ? WHERE ItemUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value written is TodayHour. ReminderDays and the other columns are not touched by
        // this statement.
        final String _query = "UPDATE ItemDB SET TodayHour = ? WHERE ItemUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewriting BlockUID moves an item between blocks. The delete-by-block statement and the
        // block-filtered reads then treat the item as part of the new block only.
        final String _query = "UPDATE ItemDB SET BlockUID = ? WHERE ItemUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // reminder is the lower-case text column from the insert list, distinct from ReminderHour,
        // ReminderMin and ReminderDays.
        final String _query = "UPDATE ItemDB SET reminder = ? WHERE ItemUID = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the row is written, then returns Unit through the continuation.
   * CoroutinesRoom.execute with true runs the callable in Room's transaction context, so the
   * caller's thread is not blocked while SQLite works.
   */
  @Override
  public Object insertItem(final ItemData item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when insert returns. An ABORT conflict or any
        // other exception skips it, and endTransaction then rolls the insert back.
        __db.beginTransaction();
        try {
          // insert acquires the adapter's statement, calls bind with this item, executes it and
          // releases the statement, all in one call.
          __insertionAdapterOfItemData.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally, so the transaction is closed on both the success path
          // and the failure path.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes every item whose BlockUID equals blockUID in one statement. A block holding five items
   * loses all five at once. A blockUID that no row carries deletes nothing and raises no error.
   */
  @Override
  public Object deleteItemViaBlock(final String blockUID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and its argument bound before the transaction opens.
        // Binding touches no rows, so only executeUpdateDelete below runs inside the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemViaBlock.acquire();
        int _argIndex = 1;
        if (blockUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, blockUID);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but that count is dropped, so
          // a caller cannot tell whether any item matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release hands the statement back to its field for the next call. Because it sits in
          // finally, it also runs when the delete throws, so a failed call does not keep the
          // statement checked out.
          __preparedStmtOfDeleteItemViaBlock.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the rows whose ItemUID equals itemUID. A null itemUID binds NULL, which matches no
   * row, so the call completes and deletes nothing.
   */
  @Override
  public Object deleteItem(final String itemUID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
        int _argIndex = 1;
        if (itemUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemUID);
        }
        __db.beginTransaction();
        try {
          // Follows the same pattern as the other writes: the transaction is marked successful
          // only after the delete returns, and otherwise endTransaction rolls it back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteItem.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Replaces the Image text of the item with this ItemUID. Passing null for image clears the
   * column to SQL NULL instead of keeping the old value.
   */
  @Override
  public Object updateItemImage(final String image, final String itemUID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemImage.acquire();
        int _argIndex = 1;
        if (image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, image);
        }
        // _argIndex follows the placeholder order of the SQL: the new value takes 1 and the
        // ItemUID key in the WHERE clause takes 2. Swapping them would write the key into Image
        // and match rows by the image text instead.
        _argIndex = 2;
        if (itemUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemUID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateItemImage.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets CompletedDate for one item. The reads that filter on completedDate = ? then find the item
   * only under the new text. A null date stores NULL, which no such filter can match, because NULL
   * never equals a bound value.
   */
  @Override
  public Object updateCheckItemDate(final String date, final String itemUID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckItemDate.acquire();
        int _argIndex = 1;
        // date is stored as text. Whatever form the caller uses must be repeated exactly in later
        // date-filtered reads, since they compare the text as it is.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (itemUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemUID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCheckItemDate.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes the Today integer of one item. bindLong widens the int, so every int value, negative
   * ones included, is stored exactly.
   */
  @Override
  public Object updateToday(final int Today, final String itemUID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire may return a fresh statement while another call still holds the shared one, so
        // two updateToday calls in flight do not overwrite each other's arguments.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToday.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, Today);
        _argIndex = 2;
        if (itemUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemUID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToday.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Acquires the same shared statement as updateChecklistItem, so both methods set Title for one
   * ItemUID with the same SQL. Each must release the statement so the cached copy can be reused.
   */
  @Override
  public Object updateItem(final String title, final String itemUID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChecklistItem.acquire();
        int _argIndex = 1;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        if (itemUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemUID);
        }
        __db.beginTransaction();
        try {
          // The update count is not returned. An unknown itemUID changes no row, and the call
          // still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateChecklistItem.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets only Title for the row with this ItemUID. Description, Image and every other column keep
   * their stored values.
   */
  @Override
  public Object updateChecklistItem(final String title, final String itemUID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChecklistItem.acquire();
        int _argIndex = 1;
        // A null title is stored as NULL, and later reads hand it back as a null Title, not as an
        // empty string.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        if (itemUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemUID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateChecklistItem.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes Title and Amount together. For title "Rent" and amount 950.0, both columns of the
   * matching row change in one statement, or neither changes if the statement fails.
   */
  @Override
  public Object updateAccountItem(final String title, final double amount, final String itemUID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountItem.acquire();
        int _argIndex = 1;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        // amount is a primitive double, so it is always bound as a number at position 2 and can
        // never clear Amount to NULL.
        _stmt.bindDouble(_argIndex, amount);
        // The key moves to position 3 because two SET values come before it.
        _argIndex = 3;
        if (itemUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemUID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAccountItem.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Rewrites Title, Image and CreatedDate of the row whose ItemUID is uid in one statement. Any of
   * the three passed as null is stored as NULL rather than left unchanged, so a caller must pass
   * the current value to keep it.
   */
  @Override
  public Object updateNoteData(final String title, final String image, final String date,
      final String uid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNoteData.acquire();
        int _argIndex = 1;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        if (image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, image);
        }
        _argIndex = 3;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        // uid fills the fourth placeholder, the WHERE key. The three values before it follow the
        // SET order: title, image, date.
        _argIndex = 4;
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
          __preparedStmtOfUpdateNoteData.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets GeneralPosition for one item, so reordering several items takes one call per item. Each
   * call runs its own transaction unless the caller already holds one, so a failure partway leaves
   * the earlier positions written.
   */
  @Override
  public Object updateItemPosition(final int pos, final String itemUID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemPosition.acquire();
        int _argIndex = 1;
        // pos is stored as given and no other row's position is shifted, so keeping positions
        // distinct is up to the caller.
        _stmt.bindLong(_argIndex, pos);
        _argIndex = 2;
        if (itemUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemUID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateItemPosition.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Its statement writes the TodayHour column from the TodayHour argument and touches no other
   * column, ReminderDays included.
   */
  @Override
  public Object updateDays(final int TodayHour, final String itemUID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDays.acquire();
        int _argIndex = 1;
        // TodayHour is bound as a long at position 1, and the item key follows at 2.
        _stmt.bindLong(_argIndex, TodayHour);
        _argIndex = 2;
        if (itemUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemUID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDays.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Moves an item into another block by rewriting its BlockUID. A null blockUID stores NULL, after
   * which no BlockUID = ? filter in this class can find the item.
   */
  @Override
  public Object updateBlockUID(final String blockUID, final String itemUID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockUID.acquire();
        int _argIndex = 1;
        // The new block key is bound first and the item key second, in the order SET then WHERE.
        if (blockUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, blockUID);
        }
        _argIndex = 2;
        if (itemUID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemUID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBlockUID.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes the reminder text of the row whose ItemUID is uid; a null reminder stores NULL.
   * ReminderHour, ReminderMin and ReminderDays are not changed.
   */
  @Override
  public Object updateReminder(final String reminder, final String uid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReminder.acquire();
        int _argIndex = 1;
        // Both arguments are nullable text, so each has its own NULL branch, and a null uid makes
        // the update match nothing.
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

  /**
   * Returns LiveData holding every ItemDB row, in whatever order SQLite yields, since the query
   * has no ORDER BY. Room runs the callable when the LiveData becomes active and again after each
   * reported write to ItemDB while it stays active.
   */
  @Override
  public LiveData<List<ItemData>> getItemInfo() {
    final String _sql = "SELECT * from ItemDB ";
    // The pooled query is sized for 0 arguments and stays with this LiveData. call runs it again
    // and again, so it is released only from finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ItemDB is the only watched table, so writes to other tables do not refresh this LiveData.
    // false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemDB"}, false, new Callable<List<ItemData>>() {
      @Override
      public List<ItemData> call() throws Exception {
        // No cancellation signal is passed and maybeCopy is false, so rows are read straight from
        // the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop, so the mapping
          // holds whatever order SELECT * returns. If Title is the fifth column its index is 4 for
          // every row. A column missing from the result makes the lookup throw.
          final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
          final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
          final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
          final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
          final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
          final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
          final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
          final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
          final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
          final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null, and the LiveData delivers that empty list.
          final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemData _item;
            final String _tmpItemUID;
            // Each text column is tested with isNull first, so a stored NULL reaches ItemData as a
            // Java null.
            if (_cursor.isNull(_cursorIndexOfItemUID)) {
              _tmpItemUID = null;
            } else {
              _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
            }
            final String _tmpDayUID;
            if (_cursor.isNull(_cursorIndexOfDayUID)) {
              _tmpDayUID = null;
            } else {
              _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
            }
            final String _tmpBlockUID;
            if (_cursor.isNull(_cursorIndexOfBlockUID)) {
              _tmpBlockUID = null;
            } else {
              _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
            }
            final int _tmpType;
            // Type and the other integer and double columns are read without an isNull check, so
            // they are treated as always holding numbers.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmpReminderHour;
            _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
            final int _tmpReminderMin;
            _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
            final String _tmpReminderDays;
            if (_cursor.isNull(_cursorIndexOfReminderDays)) {
              _tmpReminderDays = null;
            } else {
              _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
            }
            final int _tmpGeneralPosition;
            _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
            final int _tmpTodayPosition;
            _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
            final int _tmpToday;
            _tmpToday = _cursor.getInt(_cursorIndexOfToday);
            final int _tmpTodayHour;
            _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
            final int _tmpTodayMin;
            _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final String _tmpRecurring;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmpRecurring = null;
            } else {
              _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
            }
            // The constructor receives 21 values in the same order as the column lookups above; id
            // is not among them.
            _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
            // id is applied after construction because the ItemData constructor does not take it.
            // It is read with getInt like the other integer columns.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally even when a lookup throws. The query object is kept
          // for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // finalize releases the pooled query when this callable is garbage-collected, which cannot
        // happen while the LiveData still refers to it.
        _statement.release();
      }
    });
  }

  /**
   * Blocking full-table read. It runs the query on the calling thread and returns a new list on
   * each call, with no refresh afterwards.
   */
  @Override
  public List<ItemData> getAllItems() {
    final String _sql = "SELECT * from ItemDB ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the current thread is running a suspending Room transaction, which this blocking
    // read must not run inside.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query executes at once, so the calling thread waits until SQLite has produced the
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
      final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
      final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
      final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
      final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
      final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
      final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
      final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
      final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
      final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // With no rows the loop never runs, and an empty list comes back.
      final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemData _item;
        final String _tmpItemUID;
        if (_cursor.isNull(_cursorIndexOfItemUID)) {
          _tmpItemUID = null;
        } else {
          _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
        }
        final String _tmpDayUID;
        if (_cursor.isNull(_cursorIndexOfDayUID)) {
          _tmpDayUID = null;
        } else {
          _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
        }
        final String _tmpBlockUID;
        if (_cursor.isNull(_cursorIndexOfBlockUID)) {
          _tmpBlockUID = null;
        } else {
          _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        }
        final double _tmpAmount;
        // Amount is read with getDouble, so a fraction written through bindDouble in insertItem or
        // updateAccountItem comes back intact.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final int _tmpReminderHour;
        _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
        final int _tmpReminderMin;
        _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
        final String _tmpReminderDays;
        if (_cursor.isNull(_cursorIndexOfReminderDays)) {
          _tmpReminderDays = null;
        } else {
          _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
        }
        final int _tmpGeneralPosition;
        _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
        final int _tmpTodayPosition;
        _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
        final int _tmpToday;
        _tmpToday = _cursor.getInt(_cursorIndexOfToday);
        final int _tmpTodayHour;
        _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
        final int _tmpTodayMin;
        _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
        final String _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminder)) {
          _tmpReminder = null;
        } else {
          _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
        }
        final String _tmpRecurring;
        if (_cursor.isNull(_cursorIndexOfRecurring)) {
          _tmpRecurring = null;
        } else {
          _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        }
        // Built with the same 21 constructor arguments as every other read, so ItemData objects
        // from any method here are filled alike.
        _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs only once, so both the cursor and the pooled query are released in
      // finally. The query must not be used after this point.
      _statement.release();
    }
  }

  /**
   * Suspend form of the full-table read. CoroutinesRoom.execute with false runs the callable on
   * Room's query dispatcher, outside a transaction, and resumes the caller with the list.
   */
  @Override
  public Object getItems(final Continuation<? super List<ItemData>> continuation) {
    final String _sql = "SELECT * from ItemDB ";
    // Acquired before execute, so the query exists when the callable runs. It is released inside
    // call once the list is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to execute, which cancels it if the calling coroutine is cancelled
    // while the read is pending.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemData>>() {
      @Override
      public List<ItemData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
          final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
          final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
          final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
          final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
          final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
          final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
          final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
          final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
          final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized from getCount; an empty table gives the suspended caller an empty list.
          final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemData _item;
            final String _tmpItemUID;
            if (_cursor.isNull(_cursorIndexOfItemUID)) {
              _tmpItemUID = null;
            } else {
              _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
            }
            final String _tmpDayUID;
            if (_cursor.isNull(_cursorIndexOfDayUID)) {
              _tmpDayUID = null;
            } else {
              _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
            }
            final String _tmpBlockUID;
            if (_cursor.isNull(_cursorIndexOfBlockUID)) {
              _tmpBlockUID = null;
            } else {
              _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmpReminderHour;
            _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
            final int _tmpReminderMin;
            _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
            final String _tmpReminderDays;
            if (_cursor.isNull(_cursorIndexOfReminderDays)) {
              _tmpReminderDays = null;
            } else {
              _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
            }
            final int _tmpGeneralPosition;
            _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
            final int _tmpTodayPosition;
            _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
            final int _tmpToday;
            _tmpToday = _cursor.getInt(_cursorIndexOfToday);
            final int _tmpTodayHour;
            _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
            final int _tmpTodayMin;
            _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final String _tmpRecurring;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmpRecurring = null;
            } else {
              _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
            }
            _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside call because a suspend read runs its callable only once. The LiveData
          // and Flow reads wait for finalize instead.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of the rows that match type, completedDate and BlockUID all at once. For type 2,
   * date d and block b, only rows holding 2, d and b together come back.
   */
  @Override
  public List<ItemData> itemData(final int type, final String date, final String blockUID) {
    // type and completedDate match the Type and CompletedDate columns because SQLite ignores case
    // in identifiers.
    final String _sql = "SELECT * from ItemDB WHERE type = ? AND completedDate = ? AND BlockUID = ?";
    // The argument count given to acquire is 3, equal to the three placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null date binds NULL, and completedDate = NULL is never true, so this method cannot return
    // items whose completion date is unset. The same applies to a null blockUID.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (blockUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blockUID);
    }
    // Same guard as getAllItems: this blocking read throws if called inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
      final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
      final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
      final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
      final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
      final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
      final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
      final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
      final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
      final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Every returned row already satisfies all three filters, so the list may be empty but never
      // holds an item from another block.
      final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemData _item;
        final String _tmpItemUID;
        if (_cursor.isNull(_cursorIndexOfItemUID)) {
          _tmpItemUID = null;
        } else {
          _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
        }
        final String _tmpDayUID;
        if (_cursor.isNull(_cursorIndexOfDayUID)) {
          _tmpDayUID = null;
        } else {
          _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
        }
        final String _tmpBlockUID;
        if (_cursor.isNull(_cursorIndexOfBlockUID)) {
          _tmpBlockUID = null;
        } else {
          _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
        }
        final int _tmpType;
        // Type comes back as the same int that insert bound with bindLong, so a row found with
        // type 2 always carries 2 here.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        }
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final int _tmpReminderHour;
        _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
        final int _tmpReminderMin;
        _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
        final String _tmpReminderDays;
        if (_cursor.isNull(_cursorIndexOfReminderDays)) {
          _tmpReminderDays = null;
        } else {
          _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
        }
        final int _tmpGeneralPosition;
        _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
        final int _tmpTodayPosition;
        _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
        final int _tmpToday;
        _tmpToday = _cursor.getInt(_cursorIndexOfToday);
        final int _tmpTodayHour;
        _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
        final int _tmpTodayMin;
        _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
        final String _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminder)) {
          _tmpReminder = null;
        } else {
          _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
        }
        final String _tmpRecurring;
        if (_cursor.isNull(_cursorIndexOfRecurring)) {
          _tmpRecurring = null;
        } else {
          _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        }
        _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released together with the cursor because this blocking read never
      // runs again.
      _statement.release();
    }
  }

  /**
   * Blocking read of every item in one block, of any type, date or Today value; BlockUID is the
   * only filter.
   */
  @Override
  public List<ItemData> todayItemData(final String blockUID) {
    final String _sql = "SELECT * from ItemDB WHERE BlockUID = ?";
    // Sized for the single placeholder. A null blockUID binds NULL and returns an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (blockUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blockUID);
    }
    // Calling this inside a suspending Room transaction throws, as with the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
      final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
      final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
      final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
      final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
      final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
      final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
      final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
      final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
      final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An unknown or empty block gives an empty list here, never null.
      final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemData _item;
        final String _tmpItemUID;
        if (_cursor.isNull(_cursorIndexOfItemUID)) {
          _tmpItemUID = null;
        } else {
          _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
        }
        final String _tmpDayUID;
        if (_cursor.isNull(_cursorIndexOfDayUID)) {
          _tmpDayUID = null;
        } else {
          _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
        }
        final String _tmpBlockUID;
        if (_cursor.isNull(_cursorIndexOfBlockUID)) {
          _tmpBlockUID = null;
        } else {
          _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpCompletedDate;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmpCompletedDate = null;
        } else {
          _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
        }
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final int _tmpReminderHour;
        _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
        final int _tmpReminderMin;
        _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
        final String _tmpReminderDays;
        if (_cursor.isNull(_cursorIndexOfReminderDays)) {
          _tmpReminderDays = null;
        } else {
          _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
        }
        final int _tmpGeneralPosition;
        _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
        final int _tmpTodayPosition;
        _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
        final int _tmpToday;
        // Today is returned as stored. Filtering on it is left to the caller, since the query does
        // not test it.
        _tmpToday = _cursor.getInt(_cursorIndexOfToday);
        final int _tmpTodayHour;
        _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
        final int _tmpTodayMin;
        _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
        final String _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminder)) {
          _tmpReminder = null;
        } else {
          _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
        }
        final String _tmpRecurring;
        if (_cursor.isNull(_cursorIndexOfRecurring)) {
          _tmpRecurring = null;
        } else {
          _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        }
        _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The single run is over, so the pooled query goes back to the pool along with the cursor.
      _statement.release();
    }
  }

  /**
   * Flow that emits the type/date/block matches when collected, and again after each reported
   * change to ItemDB while collection lasts. The arguments are bound once here, so a different
   * date needs a new call.
   */
  @Override
  public Flow<List<ItemData>> getItemData(final int type, final String date,
      final String blockUID) {
    final String _sql = "SELECT * from ItemDB WHERE type = ? AND completedDate = ? AND BlockUID = ?";
    // The query is acquired and bound before the Flow exists, and every emission reruns this same
    // bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (blockUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blockUID);
    }
    // createFlow with false runs each query outside a transaction. The ItemDB entry decides which
    // writes trigger a rerun, so a write that changes no matching row still produces a new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ItemDB"}, new Callable<List<ItemData>>() {
      @Override
      public List<ItemData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
          final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
          final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
          final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
          final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
          final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
          final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
          final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
          final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
          final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Each emission builds a fresh list, so a list received earlier is not modified by later
          // emissions.
          final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemData _item;
            final String _tmpItemUID;
            if (_cursor.isNull(_cursorIndexOfItemUID)) {
              _tmpItemUID = null;
            } else {
              _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
            }
            final String _tmpDayUID;
            if (_cursor.isNull(_cursorIndexOfDayUID)) {
              _tmpDayUID = null;
            } else {
              _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
            }
            final String _tmpBlockUID;
            if (_cursor.isNull(_cursorIndexOfBlockUID)) {
              _tmpBlockUID = null;
            } else {
              _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmpReminderHour;
            _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
            final int _tmpReminderMin;
            _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
            final String _tmpReminderDays;
            if (_cursor.isNull(_cursorIndexOfReminderDays)) {
              _tmpReminderDays = null;
            } else {
              _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
            }
            final int _tmpGeneralPosition;
            _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
            final int _tmpTodayPosition;
            _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
            final int _tmpToday;
            _tmpToday = _cursor.getInt(_cursorIndexOfToday);
            final int _tmpTodayHour;
            _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
            final int _tmpTodayMin;
            _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final String _tmpRecurring;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmpRecurring = null;
            } else {
              _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
            }
            _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays bound for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, because the
        // Flow may run it many times.
        _statement.release();
      }
    });
  }

  /**
   * Same filter as getItemData and itemData, but as one suspend read: it returns a single list and
   * does not watch for later changes.
   */
  @Override
  public Object getItemData2(final int type, final String date, final String blockUID,
      final Continuation<? super List<ItemData>> continuation) {
    final String _sql = "SELECT * from ItemDB WHERE type = ? AND completedDate = ? AND BlockUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (blockUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blockUID);
    }
    // The signal goes to execute, which cancels it if the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemData>>() {
      @Override
      public List<ItemData> call() throws Exception {
        // Runs once on Room's query dispatcher with the arguments bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
          final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
          final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
          final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
          final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
          final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
          final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
          final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
          final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
          final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemData _item;
            final String _tmpItemUID;
            if (_cursor.isNull(_cursorIndexOfItemUID)) {
              _tmpItemUID = null;
            } else {
              _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
            }
            final String _tmpDayUID;
            if (_cursor.isNull(_cursorIndexOfDayUID)) {
              _tmpDayUID = null;
            } else {
              _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
            }
            final String _tmpBlockUID;
            if (_cursor.isNull(_cursorIndexOfBlockUID)) {
              _tmpBlockUID = null;
            } else {
              _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmpReminderHour;
            _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
            final int _tmpReminderMin;
            _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
            final String _tmpReminderDays;
            if (_cursor.isNull(_cursorIndexOfReminderDays)) {
              _tmpReminderDays = null;
            } else {
              _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
            }
            final int _tmpGeneralPosition;
            _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
            final int _tmpTodayPosition;
            _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
            final int _tmpToday;
            _tmpToday = _cursor.getInt(_cursorIndexOfToday);
            final int _tmpTodayHour;
            _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
            final int _tmpTodayMin;
            _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final String _tmpRecurring;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmpRecurring = null;
            } else {
              _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
            }
            _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released once the single run ends, as in getItems.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Filters on type and BlockUID only, so every item of that type in the block is returned
   * whatever its CompletedDate, NULL included.
   */
  @Override
  public Object getItemDataByUID(final int type, final String blockUID,
      final Continuation<? super List<ItemData>> continuation) {
    final String _sql = "SELECT * from ItemDB WHERE type = ? AND BlockUID = ?";
    // Capacity 2 matches the two placeholders. type is bound first and the block key second, in
    // the order they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (blockUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blockUID);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemData>>() {
      @Override
      public List<ItemData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
          final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
          final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
          final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
          final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
          final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
          final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
          final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
          final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
          final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemData _item;
            final String _tmpItemUID;
            if (_cursor.isNull(_cursorIndexOfItemUID)) {
              _tmpItemUID = null;
            } else {
              _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
            }
            final String _tmpDayUID;
            if (_cursor.isNull(_cursorIndexOfDayUID)) {
              _tmpDayUID = null;
            } else {
              _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
            }
            final String _tmpBlockUID;
            if (_cursor.isNull(_cursorIndexOfBlockUID)) {
              _tmpBlockUID = null;
            } else {
              _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
            }
            final int _tmpType;
            // Every row returned has the requested type, since the query filters on it; the value
            // is still read back rather than copied from the argument.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmpReminderHour;
            _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
            final int _tmpReminderMin;
            _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
            final String _tmpReminderDays;
            if (_cursor.isNull(_cursorIndexOfReminderDays)) {
              _tmpReminderDays = null;
            } else {
              _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
            }
            final int _tmpGeneralPosition;
            _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
            final int _tmpTodayPosition;
            _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
            final int _tmpToday;
            _tmpToday = _cursor.getInt(_cursorIndexOfToday);
            final int _tmpTodayHour;
            _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
            final int _tmpTodayMin;
            _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final String _tmpRecurring;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmpRecurring = null;
            } else {
              _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
            }
            _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, as in the other suspend reads.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the block's items, of any type, whose completedDate equals the given text exactly. A
   * null completedDate binds NULL and therefore matches no row.
   */
  @Override
  public Object getTodayItemDataIncomplete(final String completedDate, final String blockUID,
      final Continuation<? super List<ItemData>> continuation) {
    final String _sql = "SELECT * from ItemDB WHERE completedDate = ? AND BlockUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are text; completedDate takes position 1 and blockUID position 2.
    if (completedDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, completedDate);
    }
    _argIndex = 2;
    if (blockUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blockUID);
    }
    // The signal lets execute cancel it when the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemData>>() {
      @Override
      public List<ItemData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
          final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
          final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
          final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
          final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
          final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
          final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
          final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
          final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
          final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemData _item;
            final String _tmpItemUID;
            if (_cursor.isNull(_cursorIndexOfItemUID)) {
              _tmpItemUID = null;
            } else {
              _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
            }
            final String _tmpDayUID;
            if (_cursor.isNull(_cursorIndexOfDayUID)) {
              _tmpDayUID = null;
            } else {
              _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
            }
            final String _tmpBlockUID;
            if (_cursor.isNull(_cursorIndexOfBlockUID)) {
              _tmpBlockUID = null;
            } else {
              _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final double _tmpAmount;
            // Amount is read as a double and needs no null handling because it is bound as a
            // number on every write.
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmpReminderHour;
            _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
            final int _tmpReminderMin;
            _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
            final String _tmpReminderDays;
            if (_cursor.isNull(_cursorIndexOfReminderDays)) {
              _tmpReminderDays = null;
            } else {
              _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
            }
            final int _tmpGeneralPosition;
            _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
            final int _tmpTodayPosition;
            _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
            final int _tmpToday;
            _tmpToday = _cursor.getInt(_cursorIndexOfToday);
            final int _tmpTodayHour;
            _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
            final int _tmpTodayMin;
            _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final String _tmpRecurring;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmpRecurring = null;
            } else {
              _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
            }
            _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is returned to the pool once the list is built.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Filters on BlockUID alone, selecting the same rows as todayItemData but as a suspend call.
   * Completion state plays no part in which rows come back.
   */
  @Override
  public Object getTodayItemDataComplete(final String blockUID,
      final Continuation<? super List<ItemData>> continuation) {
    // The doubled space after WHERE has no effect on how SQLite parses the statement.
    final String _sql = "SELECT * from ItemDB WHERE  BlockUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (blockUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blockUID);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps this read outside a transaction, like the other suspend reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemData>>() {
      @Override
      public List<ItemData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
          final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
          final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
          final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
          final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
          final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
          final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
          final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
          final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
          final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemData _item;
            final String _tmpItemUID;
            if (_cursor.isNull(_cursorIndexOfItemUID)) {
              _tmpItemUID = null;
            } else {
              _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
            }
            final String _tmpDayUID;
            if (_cursor.isNull(_cursorIndexOfDayUID)) {
              _tmpDayUID = null;
            } else {
              _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
            }
            final String _tmpBlockUID;
            if (_cursor.isNull(_cursorIndexOfBlockUID)) {
              _tmpBlockUID = null;
            } else {
              _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmpReminderHour;
            _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
            final int _tmpReminderMin;
            _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
            final String _tmpReminderDays;
            if (_cursor.isNull(_cursorIndexOfReminderDays)) {
              _tmpReminderDays = null;
            } else {
              _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
            }
            final int _tmpGeneralPosition;
            _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
            final int _tmpTodayPosition;
            _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
            final int _tmpToday;
            _tmpToday = _cursor.getInt(_cursorIndexOfToday);
            final int _tmpTodayHour;
            _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
            final int _tmpTodayMin;
            _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final String _tmpRecurring;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmpRecurring = null;
            } else {
              _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
            }
            _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run; the cursor is closed first.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * LiveData over the rows matching type, completedDate and BlockUID together. Unlike itemData it
   * refreshes while observed, and unlike getItemData it delivers to LiveData observers rather than
   * a Flow collector.
   */
  @Override
  public LiveData<List<ItemData>> getChecklistInfo(final int type, final String date,
      final String blockUID) {
    final String _sql = "SELECT * from ItemDB WHERE type = ? AND completedDate = ? AND BlockUID = ?";
    // Bound once with all three arguments; every refresh reuses them, so a new date needs a new
    // call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (blockUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blockUID);
    }
    // The LiveData reruns the bound query after any write to ItemDB, including writes to rows
    // outside this block, and posts a new list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemDB"}, false, new Callable<List<ItemData>>() {
      @Override
      public List<ItemData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
          final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
          final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
          final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
          final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
          final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
          final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
          final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
          final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
          final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemData _item;
            final String _tmpItemUID;
            if (_cursor.isNull(_cursorIndexOfItemUID)) {
              _tmpItemUID = null;
            } else {
              _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
            }
            final String _tmpDayUID;
            if (_cursor.isNull(_cursorIndexOfDayUID)) {
              _tmpDayUID = null;
            } else {
              _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
            }
            final String _tmpBlockUID;
            if (_cursor.isNull(_cursorIndexOfBlockUID)) {
              _tmpBlockUID = null;
            } else {
              _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmpReminderHour;
            _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
            final int _tmpReminderMin;
            _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
            final String _tmpReminderDays;
            if (_cursor.isNull(_cursorIndexOfReminderDays)) {
              _tmpReminderDays = null;
            } else {
              _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
            }
            final int _tmpGeneralPosition;
            _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
            final int _tmpTodayPosition;
            _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
            final int _tmpToday;
            _tmpToday = _cursor.getInt(_cursorIndexOfToday);
            final int _tmpTodayHour;
            _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
            final int _tmpTodayMin;
            _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final String _tmpRecurring;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmpRecurring = null;
            } else {
              _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
            }
            _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query stays for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // finalize returns the pooled query once this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * LiveData of all rows of one type in one block, with no completedDate condition, so items with
   * any completion date, or none, are included.
   */
  @Override
  public LiveData<List<ItemData>> getCompletedChecklistInfo(final int type, final String blockUID) {
    final String _sql = "SELECT * from ItemDB WHERE type = ? AND BlockUID = ?";
    // Two placeholders, type then BlockUID, so the capacity is 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (blockUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blockUID);
    }
    // Watches only ItemDB. Any insert, update or delete through this class triggers a rerun while
    // the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemDB"}, false, new Callable<List<ItemData>>() {
      @Override
      public List<ItemData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ItemUID");
          final int _cursorIndexOfDayUID = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUID");
          final int _cursorIndexOfBlockUID = CursorUtil.getColumnIndexOrThrow(_cursor, "BlockUID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "Theme");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
          final int _cursorIndexOfReminderHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderHour");
          final int _cursorIndexOfReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderMin");
          final int _cursorIndexOfReminderDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderDays");
          final int _cursorIndexOfGeneralPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "GeneralPosition");
          final int _cursorIndexOfTodayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayPosition");
          final int _cursorIndexOfToday = CursorUtil.getColumnIndexOrThrow(_cursor, "Today");
          final int _cursorIndexOfTodayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayHour");
          final int _cursorIndexOfTodayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayMin");
          final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemData _item;
            final String _tmpItemUID;
            if (_cursor.isNull(_cursorIndexOfItemUID)) {
              _tmpItemUID = null;
            } else {
              _tmpItemUID = _cursor.getString(_cursorIndexOfItemUID);
            }
            final String _tmpDayUID;
            if (_cursor.isNull(_cursorIndexOfDayUID)) {
              _tmpDayUID = null;
            } else {
              _tmpDayUID = _cursor.getString(_cursorIndexOfDayUID);
            }
            final String _tmpBlockUID;
            if (_cursor.isNull(_cursorIndexOfBlockUID)) {
              _tmpBlockUID = null;
            } else {
              _tmpBlockUID = _cursor.getString(_cursorIndexOfBlockUID);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final int _tmpReminderHour;
            _tmpReminderHour = _cursor.getInt(_cursorIndexOfReminderHour);
            final int _tmpReminderMin;
            _tmpReminderMin = _cursor.getInt(_cursorIndexOfReminderMin);
            final String _tmpReminderDays;
            if (_cursor.isNull(_cursorIndexOfReminderDays)) {
              _tmpReminderDays = null;
            } else {
              _tmpReminderDays = _cursor.getString(_cursorIndexOfReminderDays);
            }
            final int _tmpGeneralPosition;
            _tmpGeneralPosition = _cursor.getInt(_cursorIndexOfGeneralPosition);
            final int _tmpTodayPosition;
            _tmpTodayPosition = _cursor.getInt(_cursorIndexOfTodayPosition);
            final int _tmpToday;
            _tmpToday = _cursor.getInt(_cursorIndexOfToday);
            final int _tmpTodayHour;
            _tmpTodayHour = _cursor.getInt(_cursorIndexOfTodayHour);
            final int _tmpTodayMin;
            _tmpTodayMin = _cursor.getInt(_cursorIndexOfTodayMin);
            final String _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminder)) {
              _tmpReminder = null;
            } else {
              _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
            }
            final String _tmpRecurring;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmpRecurring = null;
            } else {
              _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
            }
            _item = new ItemData(_tmpItemUID,_tmpDayUID,_tmpBlockUID,_tmpType,_tmpTitle,_tmpDescription,_tmpImage,_tmpTheme,_tmpCreatedDate,_tmpCompletedDate,_tmpAmount,_tmpReminderHour,_tmpReminderMin,_tmpReminderDays,_tmpGeneralPosition,_tmpTodayPosition,_tmpToday,_tmpTodayHour,_tmpTodayMin,_tmpReminder,_tmpRecurring);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release rule as the other LiveData reads: the pooled query is returned only when
        // this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, telling Room this DAO needs no type converters: every value it binds or
   * reads is a String, an int or long, or a double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
