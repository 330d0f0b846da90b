/*
 * Gives the UI one place to read and change stored items, forwarding every call to ItemDataRepo.
 * Write methods start a coroutine in viewModelScope and return its Job, so callers can wait for or
 * cancel the write, and unfinished writes are cancelled when the ViewModel is cleared. Suspend
 * getters run in the caller's coroutine instead, while the LiveData getters return streams for the
 * UI to observe. The item field holds text that updateItemDesc writes back.
 */
package com.q61.note.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ItemDataViewModel(private val repository: ItemDataRepo) : ViewModel() {
    /**
     * Taken from the repository once, at construction, so every observer shares the same LiveData.
     */
    val allItemData: LiveData<List<ItemData>> = repository.allItemInfo
    /**
     * Starts with no value and must be set before updateItemDesc is called.
     */
    val item: MutableLiveData<String> = MutableLiveData()

    /**
     * The coroutine starts on viewModelScope's default Main dispatcher, so the repository call
     * must not block.
     */
    fun updateItem(title: String, uid: String): Job = viewModelScope.launch {
        repository.updateItem(title, uid)
    }

    /**
     * Reads item on the calling thread; if item was never set, the !! throws NullPointerException
     * before any coroutine starts. The Job is dropped, so callers cannot await this write.
     */
    fun updateItemDesc(uid: String) {
        updateItem(item.value!!, uid)
    }

    fun insert(data: ItemData): Job = viewModelScope.launch {
        repository.insert(data)
    }

    /**
     * Runs in the caller's scope, so it is not cancelled when the ViewModel is cleared.
     */
    suspend fun getItems(): List<ItemData> {
        return repository.getItems()
    }

    suspend fun getTodayItemDataIncomplete(date: String, uid: String): List<ItemData> {
        return repository.getTodayItemDataIncomplete(date, uid)
    }

    suspend fun getTodayItemDataComplete(uid: String): List<ItemData> {
        return repository.getTodayItemDataComplete(uid)
    }

    suspend fun getItemData2(type: Int, date: String, uid: String): List<ItemData> {
        return repository.getItemData2(type, date, uid)
    }

    suspend fun getItemDataByUID(type: Int, uid: String): List<ItemData> {
        return repository.getItemDataByUID(type, uid)
    }

    /**
     * Returns at once; rows reach the caller only while the returned LiveData is observed.
     */
    fun getChecklistInfo(type: Int, date: String, uid: String): LiveData<List<ItemData>> {
        return repository.getChecklistInfo(type, date, uid)
    }

    fun getCompletedChecklistInfo(type: Int, uid: String): LiveData<List<ItemData>> {
        return repository.getCompletedChecklistInfo(type, uid)
    }

    fun deleteItemViaBlock(uid: String): Job = viewModelScope.launch {
        repository.deleteItemViaBlock(uid)
    }

    fun deleteItem(uid: String): Job = viewModelScope.launch {
        repository.deleteItem(uid)
    }

    fun updateItemImage(image: String, uid: String): Job = viewModelScope.launch {
        repository.updateItemImage(image, uid)
    }

    fun updateCheckItemDate(date: String, uid: String): Job = viewModelScope.launch {
        repository.updateCheckItemDate(date, uid)
    }

    fun updateChecklistItem(title: String, uid: String): Job = viewModelScope.launch {
        repository.updateChecklistItem(title, uid)
    }

    fun updateItemPosition(pos: Int, uid: String): Job = viewModelScope.launch {
        repository.updateItemPosition(pos, uid)
    }

    fun updateAccountItem(title: String, amount: Double, uid: String): Job = viewModelScope.launch {
        repository.updateAccountItem(title, amount, uid)
    }

    fun updateDays(days: Int, uid: String): Job = viewModelScope.launch {
        repository.updateDays(days, uid)
    }

    fun updateBlockUID(blockUID: String, uid: String): Job = viewModelScope.launch {
        repository.updateBlockUID(blockUID, uid)
    }

    fun updateReminder(reminder: String, uid: String): Job = viewModelScope.launch {
        repository.updateReminder(reminder, uid)
    }
}
