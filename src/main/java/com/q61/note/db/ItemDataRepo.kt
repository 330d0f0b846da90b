/*
 * Passes item reads and writes straight to ItemDataDao with the same arguments. It adds no
 * caching, checks or thread switching of its own. allItemInfo is created once at construction, so
 * all observers of one repo share the same LiveData over the whole table.
 */
package com.q61.note.db

import androidx.lifecycle.LiveData

class ItemDataRepo(private val itemDataDao: ItemDataDao) {

    /**
     * Built once when the repo is made. Room runs the query only once the LiveData has an active
     * observer.
     */
    val allItemInfo: LiveData<List<ItemData>> = itemDataDao.getItemInfo()

    suspend fun getItems(): List<ItemData> = itemDataDao.getItems()

    suspend fun insert(data: ItemData) {
        itemDataDao.insertItem(data)
    }

    suspend fun getTodayItemDataIncomplete(date: String, uid: String): List<ItemData> {
        return itemDataDao.getTodayItemDataIncomplete(date, uid)
    }

    /**
     * Returns every item of the block regardless of completion, because the DAO query has no date
     * filter.
     */
    suspend fun getTodayItemDataComplete(uid: String): List<ItemData> {
        return itemDataDao.getTodayItemDataComplete(uid)
    }

    suspend fun getItemData2(type: Int, date: String, uid: String): List<ItemData> {
        return itemDataDao.getItemData2(type, date, uid)
    }

    suspend fun getItemDataByUID(type: Int, uid: String): List<ItemData> {
        return itemDataDao.getItemDataByUID(type, uid)
    }

    fun getChecklistInfo(type: Int, date: String, uid: String): LiveData<List<ItemData>> {
        return itemDataDao.getChecklistInfo(type, date, uid)
    }

    fun getCompletedChecklistInfo(type: Int, uid: String): LiveData<List<ItemData>> {
        return itemDataDao.getCompletedChecklistInfo(type, uid)
    }

    suspend fun deleteItemViaBlock(uid: String) {
        itemDataDao.deleteItemViaBlock(uid)
    }

    suspend fun deleteItem(uid: String) {
        itemDataDao.deleteItem(uid)
    }

    suspend fun updateItemImage(image: String, uid: String) {
        itemDataDao.updateItemImage(image, uid)
    }

    /**
     * Changes which date-filtered reads include the item, including the LiveData from
     * getChecklistInfo. Active observers are notified after the write.
     */
    suspend fun updateCheckItemDate(date: String, uid: String) {
        itemDataDao.updateCheckItemDate(date, uid)
    }

    suspend fun updateChecklistItem(title: String, uid: String) {
        itemDataDao.updateChecklistItem(title, uid)
    }

    suspend fun updateAccountItem(title: String, amount: Double, uid: String) {
        itemDataDao.updateAccountItem(title, amount, uid)
    }

    /**
     * Writes only this item's GeneralPosition; other items' positions are not shifted.
     */
    suspend fun updateItemPosition(pos: Int, uid: String) {
        itemDataDao.updateItemPosition(pos, uid)
    }

    suspend fun updateDays(days: Int, uid: String) {
        itemDataDao.updateDays(days, uid)
    }

    /**
     * Moves the item to another block, so it leaves queries for its old BlockUID and appears in
     * queries for the new one.
     */
    suspend fun updateBlockUID(blockUID: String, uid: String) {
        itemDataDao.updateBlockUID(blockUID, uid)
    }

    suspend fun updateItem(title: String, uid: String) {
        itemDataDao.updateItem(title, uid)
    }

    suspend fun updateReminder(reminder: String?, uid: String?) {
        itemDataDao.updateReminder(reminder, uid)
    }

}
