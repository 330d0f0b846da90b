/*
 * Gives the rest of the app one place to read and change BlockData rows: every method forwards its
 * arguments, in the same order, to the matching BlockDataDao call and returns that call's result
 * unchanged. Reads meant to be observed come back as LiveData, while one-shot reads and all writes
 * are suspend functions that must be called from a coroutine. The repository keeps no state of its
 * own beyond the DAO and the two LiveData fields.
 */
package com.q61.note.db

import androidx.lifecycle.LiveData

class BlockDataRepo(private val blockDataDao: BlockDataDao) {

    /**
     * Both LiveData fields are fetched from the DAO once, at construction, so every observer of
     * one repository instance shares the same two objects.
     */
    val allBlockInfo: LiveData<List<BlockData>> = blockDataDao.getBlockInfo()
    val blockData: LiveData<List<BlockData>> = blockDataDao.blockInfo()

    /**
     * A one-shot list read, which does not update after later writes, unlike the LiveData fields.
     */
    suspend fun getAllBlock(): List<BlockData> {
        return blockDataDao.getAllBlock()
    }

    fun getBlockInfoByUID(uid: String) : LiveData<List<BlockData>>{
        return blockDataDao.getBlockInfoByUID(uid)
    }
    /**
     * Type comes before uid here, the same order the DAO takes them.
     */
    suspend fun getBlockDataByUID2(type : Int, uid: String) : List<BlockData>{
        return blockDataDao.getBlockDataByUID2(type,uid)
    }
    suspend fun getBlockByType(type: Int): List<BlockData> {
        return blockDataDao.getBlockByType(type)
    }

    /**
     * Returns LiveData rather than suspending, so the caller observes the value instead of
     * awaiting it.
     */
    fun getBlockImageByUID(uid: String): LiveData<String>{
        return blockDataDao.getBlockImageByUID(uid)
    }

    fun getTextColor(uid: String): LiveData<String> {
        return blockDataDao.getTextColor(uid)
    }

    fun getCheck(uid: String): LiveData<Int> {
        return blockDataDao. getCheck(uid)
    }

    suspend fun insert(data: BlockData){
        blockDataDao.insertBlock(data)
    }

    suspend fun deleteBlock(uid: String){
        blockDataDao.deleteBlock(uid)
    }

    /**
     * Each update below takes the new value first and the uid of the target row last.
     */
    suspend fun updateTotalAmount(value: Double, uid: String){
        blockDataDao.updateTotalAmount(value, uid)
    }
    suspend fun updateBlockImage(image: String, uid: String){
        blockDataDao.updateBlockImage(image ,uid)
    }

    suspend fun updateBlockCat(cat: String, uid: String){
        blockDataDao.updateBlockCat(cat ,uid)
    }
    suspend fun updateBlockColor(color: Int, uid: String){
        blockDataDao.updateBlockColor(color ,uid)
    }
    suspend fun updateBlockTitle(title: String, uid: String){
        blockDataDao.updateBlockTitle(title ,uid)
    }
    suspend fun updateBlockPosition(pos: Int, uid: String){
        blockDataDao.updateBlockPosition(pos,uid)
    }

    suspend fun updateBlockCheck(check: Int, uid: String){
        blockDataDao.updateBlockCheck(check,uid)
    }

    suspend fun updateBlockStar(star: Int, uid: String){
        blockDataDao.updateBlockStar(star,uid)
    }
    suspend fun updateBlockDate(date: String, uid: String){
        blockDataDao.updateBlockDate(date,uid)
    }
    suspend fun updateBlockCreatedDate(date: String, uid: String){
        blockDataDao.updateBlockCreatedDate(date,uid)
    }
    suspend fun updateBlockBG(bg: String, uid: String){
        blockDataDao.updateBlockBG(bg,uid)
    }

    suspend fun updateBlockTextColor(textColor: String, uid: String){
        blockDataDao.updateBlockTextColor(textColor,uid)
    }

    suspend fun updateBlockAlign(textAlign: Int, uid: String){
        blockDataDao.updateBlockAlign(textAlign,uid)
    }

    suspend fun updateBlockTextSize(textSize: Float, uid: String){
        blockDataDao.updateBlockTextSize(textSize,uid)
    }
    /**
     * Both record strings go to the row in a single DAO call.
     */
    suspend fun updateRecords(recordList: String, recordNote: String, uid: String){
        blockDataDao.updateRecords(recordList,recordNote,uid)
    }

    suspend fun updateReminder(reminder: String, uid: String){
        blockDataDao.updateReminder(reminder,uid)
    }
    suspend fun updateTitleColor(titleColor: String, uid: String){
        blockDataDao.updateTitleColor(titleColor,uid)
    }
    suspend fun updateDate(updatedDate: String, uid: String){
        blockDataDao.updateDate(updatedDate,uid)
    }
}
