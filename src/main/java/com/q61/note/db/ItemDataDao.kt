package com.q61.note.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ItemDataDao {

    /**
     * All full-table reads share this order so every list shows the same sequence: ItemToday rows
     * first, then by Position, then by title ignoring case.
     */
    @Query("select * from ItemDB order by ItemToday DESC, Position ASC, ItemTitle COLLATE NOCASE ASC")
    fun getItemInfo(): LiveData<List<ItemData>>

    @Query("select * from ItemDB order by ItemToday DESC, Position ASC, ItemTitle COLLATE NOCASE ASC")
    suspend fun getItems(): List<ItemData>

    /**
     * Blocking, not suspend and not observable, so Room rejects a call from the main thread.
     */
    @Query("select * from ItemDB order by ItemToday DESC, Position ASC, ItemTitle COLLATE NOCASE ASC")
    fun getAllItems(): List<ItemData>

    /**
     * An item counts here while ItemToday is 1, ItemComplete is empty and CheckItemDate is empty
     * or differs from date, so a check dated that same day drops it from the list.
     */
    @Query("select * from ItemDB where ItemToday = 1 AND (CheckItemDate = ''  OR  CheckItemDate <> :date) AND ItemComplete = '' AND UID = :uid order by Position ASC, ItemTitle COLLATE NOCASE ASC")
    suspend fun getTodayItemDataIncomplete(date: String, uid: String): List<ItemData>

    @Query("select * from ItemDB where ItemType = 0 AND UID = :uid order by Position ASC, ItemTitle COLLATE NOCASE ASC")
    fun todayItemData(uid: String): List<ItemData>

    @Query("select * from ItemDB where ItemToday = 1 AND ItemComplete <> '' AND UID = :uid order by Position ASC, ItemTitle COLLATE NOCASE ASC")
    suspend fun getTodayItemDataComplete(uid: String): List<ItemData>

    /**
     * AND binds tighter than OR, so rows of any type with an empty ItemComplete match as well as
     * rows of this type checked on date; the UID filter applies to both.
     */
    @Query("select * from ItemDB where (ItemType = :type and CheckItemDate = :date or ItemComplete = '') and UID = :uid order by ItemToday DESC, Position ASC, ItemTitle COLLATE NOCASE ASC")
    fun getItemData(type: Int, date: String, uid: String): Flow<List<ItemData>>

    @Query("select * from ItemDB where ItemType = :type and CheckItemDate = :date and UID = :uid order by ItemToday DESC, Position ASC, ItemTitle COLLATE NOCASE ASC")
    fun itemData(type: Int, date: String, uid: String): List<ItemData>

    @Query("select * from ItemDB where ItemType = :type and CheckItemDate = :date and UID = :uid order by ItemToday DESC, Position ASC, ItemTitle COLLATE NOCASE ASC")
    suspend fun getItemData2(type: Int, date: String, uid: String): List<ItemData>

    /**
     * Returns at most one row, the lowest Position, even if several rows share the itemUID.
     */
    @Query("select * from ItemDB where ItemType = :type and itemUID = :uid order by Position ASC, ItemTitle COLLATE NOCASE ASC limit 1")
    suspend fun getItemDataByUID(type: Int, uid: String): List<ItemData>

    /**
     * ItemToday is tested as a boolean, so any nonzero value matches regardless of date.
     */
    @Query("select * from ItemDB where ItemType = :type and (ItemToday or CheckItemDate = :date) and UID = :uid order by Position ASC, ItemTitle COLLATE NOCASE ASC")
    fun getChecklistInfo(type: Int, date: String, uid: String): LiveData<List<ItemData>>

    /**
     * Rows whose ItemDate is the literal undated marker match whatever their type or completion;
     * sorting ItemComplete descending puts the greatest completion values first.
     */
    @Query("select * from ItemDB where (ItemType = :type and ItemComplete <> '' or ItemDate = '-- Undated Items --') and UID = :uid order by ItemComplete DESC, Position ASC, ItemTitle COLLATE NOCASE ASC")
    fun getCompletedChecklistInfo(type: Int, uid: String): LiveData<List<ItemData>>

    @Insert
    suspend fun insertItem(user: ItemData)

    /**
     * Removes every item whose BlockUID matches; no matching row is a no-op.
     */
    @Query("DELETE FROM ItemDB WHERE BlockUID = :blockUID")
    suspend fun deleteItemViaBlock(blockUID: String)

    @Query("DELETE FROM ItemDB WHERE itemUID = :itemUID")
    suspend fun deleteItem(itemUID: String)

    @Query("UPDATE ItemDB SET Position = :pos WHERE itemUID = :itemUID")
    suspend fun updateItemPosition(pos: Int, itemUID: String)

    @Query("UPDATE ItemDB SET Days = :days WHERE itemUID = :itemUID")
    suspend fun updateDays(days: Int, itemUID: String)

    @Query("UPDATE ItemDB SET ItemTitle = :title, AccountAmount = :amount WHERE itemUID = :itemUID")
    suspend fun updateAccountItem(title: String, amount: Double, itemUID: String)

    @Query("UPDATE ItemDB SET Image = :image WHERE itemUID = :itemUID")
    suspend fun updateItemImage(image: String, itemUID: String)

    @Query("UPDATE ItemDB SET CheckItemDate = :date WHERE itemUID = :itemUID")
    suspend fun updateCheckItemDate(date: String, itemUID: String)

    @Query("UPDATE ItemDB SET ItemTitle = :title WHERE itemUID = :itemUID")
    suspend fun updateChecklistItem(title: String, itemUID: String)

    /**
     * The image argument is written to ItemColor, not to Image.
     */
    @Query("UPDATE ItemDB SET ItemTitle = :title, ItemColor = :image, CheckItemDate = :date WHERE itemUID = :itemUID")
    suspend fun updateNoteData(title: String, image: String, date: String, itemUID: String)

    @Query("UPDATE ItemDB SET BlockUID = :blockUID WHERE itemUID = :itemUID")
    suspend fun updateBlockUID(blockUID: String, itemUID: String)

    @Query("UPDATE ItemDB SET ItemTitle = :title WHERE itemUID = :itemUID")
    suspend fun updateItem(title: String, itemUID: String)

    /**
     * With a null uid, "itemUID = NULL" is never true in SQL, so no row is updated.
     */
    @Query("UPDATE ItemDB SET reminder = :reminder WHERE itemUID = :uid")
    suspend fun updateReminder(reminder: String?, uid: String?)

    @Query("UPDATE ItemDB SET ItemToday = :today WHERE itemUID = :itemUID")
    suspend fun updateToday(today: Int, itemUID: String)

}
