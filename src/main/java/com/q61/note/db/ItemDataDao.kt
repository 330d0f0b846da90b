/*
 * Declares Room queries over the ItemDB table, filtering by the BlockUID column that ties items to
 * a block, and also by Type and CompletedDate. The same selection comes in several return forms.
 * LiveData and Flow re-run the query and emit again when the table changes. Suspend functions run
 * once. Plain List functions block the thread that calls them. Every update picks its rows by
 * itemUID and changes only the columns it names.
 */
package com.q61.note.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ItemDataDao {

    /**
     * Full-table reads, in the table's own order.
     */
    @Query("select * from ItemDB")
    fun getItemInfo(): LiveData<List<ItemData>>

    /**
     * Returns the same rows as getItemInfo, but reads them once and does not observe later
     * changes.
     */
    @Query("select * from ItemDB")
    suspend fun getItems(): List<ItemData>

    /**
     * Runs synchronously on the caller's thread. The database builders shown do not allow
     * main-thread queries, so Room throws if this is called on the main thread.
     */
    @Query("select * from ItemDB")
    fun getAllItems(): List<ItemData>

    /**
     * An item counts here while its CompletedDate equals date, so the callers' "" gives the items
     * not yet ticked.
     */
    @Query("select * from ItemDB where CompletedDate = :date AND BlockUID = :uid")
    suspend fun getTodayItemDataIncomplete(date: String, uid: String): List<ItemData>

    /**
     * Despite the name, there is no date filter: every item of the block is returned. Like
     * getAllItems, it blocks the calling thread.
     */
    @Query("select * from ItemDB where BlockUID = :uid")
    fun todayItemData(uid: String): List<ItemData>

    /**
     * Also ignores CompletedDate, so completed and open items of the block come back together.
     */
    @Query("select * from ItemDB where BlockUID = :uid")
    suspend fun getTodayItemDataComplete(uid: String): List<ItemData>

    /**
     * While collected, emits a fresh list each time ItemDB changes.
     */
    @Query("select * from ItemDB where Type = :type and CompletedDate = :date and BlockUID = :uid")
    fun getItemData(type: Int, date: String, uid: String): Flow<List<ItemData>>

    /**
     * Same filter as getItemData, but read once and blocking on the calling thread.
     */
    @Query("select * from ItemDB where Type = :type and CompletedDate = :date and BlockUID = :uid")
    fun itemData(type: Int, date: String, uid: String): List<ItemData>

    /**
     * Same filter again, read once from a coroutine.
     */
    @Query("select * from ItemDB where Type = :type and CompletedDate = :date and BlockUID = :uid")
    suspend fun getItemData2(type: Int, date: String, uid: String): List<ItemData>

    /**
     * The uid is the block's, so every item of that type in the block is returned.
     */
    @Query("select * from ItemDB where Type = :type and BlockUID = :uid")
    suspend fun getItemDataByUID(type: Int, uid: String): List<ItemData>

    /**
     * Observed form of getItemData2. LiveData queries again on table changes and delivers on the
     * main thread.
     */
    @Query("select * from ItemDB where Type = :type and CompletedDate = :date and BlockUID = :uid")
    fun getChecklistInfo(type: Int, date: String, uid: String): LiveData<List<ItemData>>

    /**
     * Observed form of getItemDataByUID, so the list covers items with every CompletedDate.
     */
    @Query("select * from ItemDB where Type = :type and BlockUID = :uid")
    fun getCompletedChecklistInfo(type: Int, uid: String): LiveData<List<ItemData>>

    /**
     * Uses Room's default abort strategy: an insert that breaks a table constraint throws and
     * leaves the table unchanged.
     */
    @Insert
    suspend fun insertItem(user: ItemData)

    /**
     * Removes every item whose BlockUID matches. Does nothing when no row matches.
     */
    @Query("DELETE FROM ItemDB WHERE BlockUID = :blockUID")
    suspend fun deleteItemViaBlock(blockUID: String)

    @Query("DELETE FROM ItemDB WHERE itemUID = :itemUID")
    suspend fun deleteItem(itemUID: String)

    @Query("UPDATE ItemDB SET GeneralPosition = :pos WHERE itemUID = :itemUID")
    suspend fun updateItemPosition(pos: Int, itemUID: String)

    @Query("UPDATE ItemDB SET TodayHour = :days WHERE itemUID = :itemUID")
    suspend fun updateDays(days: Int, itemUID: String)

    @Query("UPDATE ItemDB SET Title = :title, Amount = :amount WHERE itemUID = :itemUID")
    suspend fun updateAccountItem(title: String, amount: Double, itemUID: String)

    @Query("UPDATE ItemDB SET Image = :image WHERE itemUID = :itemUID")
    suspend fun updateItemImage(image: String, itemUID: String)

    /**
     * The date written here decides which of the date-filtered queries above return the item.
     */
    @Query("UPDATE ItemDB SET CompletedDate = :date WHERE itemUID = :itemUID")
    suspend fun updateCheckItemDate(date: String, itemUID: String)

    /**
     * Performs the same update as updateItem: only Title changes.
     */
    @Query("UPDATE ItemDB SET Title = :title WHERE itemUID = :itemUID")
    suspend fun updateChecklistItem(title: String, itemUID: String)

    /**
     * The date argument is written to CreatedDate, not to CompletedDate.
     */
    @Query("UPDATE ItemDB SET Title = :title, Image = :image, CreatedDate = :date WHERE itemUID = :itemUID")
    suspend fun updateNoteData(title: String, image: String, date: String, itemUID: String)

    @Query("UPDATE ItemDB SET BlockUID = :blockUID WHERE itemUID = :itemUID")
    suspend fun updateBlockUID(blockUID: String, itemUID: String)

    @Query("UPDATE ItemDB SET Title = :title WHERE itemUID = :itemUID")
    suspend fun updateItem(title: String, itemUID: String)

    /**
     * A null uid matches no row, because SQL's = never holds against NULL.
     */
    @Query("UPDATE ItemDB SET reminder = :reminder WHERE itemUID = :uid")
    suspend fun updateReminder(reminder: String?, uid: String?)

    @Query("UPDATE ItemDB SET Today = :today WHERE itemUID = :itemUID")
    suspend fun updateToday(today: Int, itemUID: String)

}
