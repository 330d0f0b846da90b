/*
 * Passes reads and writes for block records between the UI and BlockDataRepo. Observable reads
 * hand back the repository's LiveData unchanged, while one-shot list reads are suspend functions
 * run in the caller's coroutine. Every insert, delete and update launches in viewModelScope and
 * returns its Job, so pending writes are cancelled when the ViewModel is cleared. Separate
 * launches run independently, so a caller that needs one write finished before the next must join
 * the returned Job.
 */
package com.q61.note.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.q61.note.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BlockDataViewModel(private val repository: BlockDataRepo) : ViewModel() {




    /**
     * Read once when the ViewModel is built, so every observer shares the LiveData the repository
     * exposed at that moment.
     */
    val blockData: LiveData<List<BlockData>> = repository.blockData
    var tc = R.color.darkText


    /**
     * Returns the repository's LiveData as is; observe it rather than reading its value right
     * away, because nothing here loads it first.
     */
    fun getTextColor(uid: String): LiveData<String> {

        return repository.getTextColor(uid)
    }

    val allBlockData:LiveData<List<BlockData>> = repository.allBlockInfo



    fun getCheck(uid:String):LiveData<Int>{
        return repository.getCheck(uid)
    }

   fun updateBlockTextColor(textColor: String,uid: String) = viewModelScope.launch {
       repository.updateBlockTextColor(textColor,uid)
   }
    fun updateBlockTitle(title:String,uid: String) = viewModelScope.launch {
        repository.updateBlockTitle(title,uid)
    }


    /**
     * Not tied to viewModelScope: this runs in, and is cancelled with, whatever coroutine the
     * caller uses.
     */
    suspend fun getAllBlock():List<BlockData>{
        return repository.getAllBlock()
    }

    /**
     * Forwards both arguments in the same order, type first and uid second.
     */
    suspend fun getBlockDataByUID2(type:Int,uid:String): List<BlockData>{
        return repository.getBlockDataByUID2(type,uid)
    }


    suspend fun getBlockByType(type:Int): List<BlockData> {
        return repository.getBlockByType(type)
    }

    fun getBlockInfoByUID(uid:String):LiveData<List<BlockData>>{return repository.getBlockInfoByUID(uid) }
    fun getBlockImageByUID(uid:String):LiveData<String>{return repository.getBlockImageByUID(uid)}

    /**
     * Fire-and-forget: the returned Job is the only way to learn when the insert has finished.
     */
    fun insert(data: BlockData) = viewModelScope.launch {
        repository.insert(data)
    }
    fun deleteBlock(uid:String) = viewModelScope.launch {
        repository.deleteBlock(uid)
    }
    fun updateTotalAmount(value: Double,uid: String) = viewModelScope.launch {
        repository.updateTotalAmount(value,uid)
    }
    fun updateBlockImage(image:String,uid: String) = viewModelScope.launch {
        repository.updateBlockImage(image,uid)
    }
    fun updateBlockCat(cat: String,uid: String) = viewModelScope.launch {
        repository.updateBlockCat(cat,uid)
    }

    fun updateBlockColor(color: Int,uid: String) = viewModelScope.launch {
        repository.updateBlockColor(color,uid)
    }
    fun updateBlockPosition(pos: Int,uid: String) = viewModelScope.launch {
        repository.updateBlockPosition(pos,uid)
    }
    fun updateBlockCheck(check:Int,uid: String) = viewModelScope.launch {
        repository.updateBlockCheck(check,uid)
    }
    fun updateBlockStar(star: Int,uid: String) = viewModelScope.launch {
        repository.updateBlockStar(star,uid)
    }
    fun updateBlockDate(date:String,uid: String) = viewModelScope.launch {
        repository.updateBlockDate(date,uid)
    }

   fun updateBlockCreatedDate(date: String,uid: String) = viewModelScope.launch{ repository.updateBlockCreatedDate(date,uid)}

    fun updateBlockBG(bg: String,uid: String) = viewModelScope.launch {
        repository.updateBlockBG(bg,uid)
    }
    fun updateBlockAlign(textAlign: Int,uid: String) = viewModelScope.launch {
        repository.updateBlockAlign(textAlign,uid)
    }
    fun updateBlockTextSize(textSize: Float,uid: String) = viewModelScope.launch {
        repository.updateBlockTextSize(textSize,uid)
    }

    /**
     * Sends the list and the note in one repository call, so both are written by a single launched
     * job.
     */
    fun updateRecords(recordList: String, recordNote:String,uid: String) = viewModelScope.launch {
        repository.updateRecords(recordList,recordNote,uid)
    }
    fun updateReminder(reminder:String,uid: String) = viewModelScope.launch {
        repository.updateReminder(reminder,uid)
    }
    fun updateTitleColor(titleColor: String,uid: String)= viewModelScope.launch {
        repository.updateTitleColor(titleColor,uid)
    }
    fun updateDate(updatedDate:String,uid: String) = viewModelScope.launch {
        repository.updateDate(updatedDate,uid)
    }
}
