/*
 * Declares Room queries over the BlockData table. Reads come in three forms: LiveData and Flow
 * queries emit again whenever the table changes, and suspend queries return one snapshot. Every
 * update and the delete select rows by blockUID rather than the generated id, so each call affects
 * all rows sharing that uid.
 */
package com.q61.note.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BlockDataDao {

    /**
     * IGNORE skips, without throwing, a row whose primary key already exists; a block passed with
     * id still 0 gets a freshly generated key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertBlock(user: BlockData)

    @Query("SELECT * FROM BlockData")
    fun getBlockInfo(): LiveData<List<BlockData>>

    @Query("SELECT * FROM BlockData")
    suspend fun getAllBlock(): List<BlockData>

    /**
     * Flow re-runs the query after each write to BlockData, so collectors can receive a new list
     * even when the matching rows did not change.
     */
    @Query("SELECT * FROM BlockData WHERE type=:type")
    fun getAllBlockData(type:Int): Flow<List<BlockData>>

    @Query("SELECT * FROM BlockData WHERE blockUID=:uid")
    fun getBlockInfoByUID(uid: String): LiveData<List<BlockData>>

    /**
     * Filters on both type and uid, as getBlockDataByUID does; an empty list means no block of
     * that type carries the uid.
     */
    @Query("SELECT * FROM BlockData WHERE type=:type and blockUID=:uid")
    suspend fun getBlockDataByUID2(type: Int, uid:String): List<BlockData>

    @Query("Select * From BlockData Where type=:type")
    suspend fun getBlockByType(type: Int): List<BlockData>

    @Query("SELECT * FROM BlockData WHERE type=:type and blockUID=:uid")
    fun getBlockDataByUID(type: Int, uid: String): Flow<List<BlockData>>

    @Query("UPDATE BlockData SET createdDate=:date WHERE blockUID=:uid")
    suspend fun updateBlockCreatedDate(date:String,uid:String)

    @Query("UPDATE BlockData SET updatedDate=:updatedDate WHERE blockUID=:uid")
    suspend fun updateDate(updatedDate:String,uid:String)

    @Query("UPDATE BlockData SET image=:image WHERE blockUID=:uid")
    suspend fun updateBlockImage(image:String,uid:String)

    /**
     * Overwrites five columns at once, so callers must pass current values for any field they do
     * not mean to change.
     */
    @Query("UPDATE BlockData SET title=:title,color=:color,image=:image,category=:cat,date=:date where blockUID=:uid")
    suspend fun updateBlockData(title: String,color: Int,image: String,cat: String,date: String,uid:String)

    // Changing the color also clears any custom background
    @Query("UPDATE BlockData SET color=:color,bg='' where blockUID=:uid")
    suspend fun updateBlockColor(color: Int,uid:String)

    @Query("UPDATE BlockData SET bg=:bg where blockUID=:uid")
    suspend fun updateBlockBG(bg: String,uid:String)

    /**
     * Single-column query; Room reads the image of the first matching row.
     */
    @Query("SELECT image FROM BlockData WHERE blockUID=:uid")
    fun getBlockImageByUID(uid:String) : LiveData<String>

    @Query("DELETE FROM BlockData WHERE blockUID=:uid")
    suspend fun deleteBlock(uid:String)

    @Query("UPDATE BlockData SET category=:cat where blockUID=:uid")
    suspend fun updateBlockCat(cat: String,uid:String)

    @Query("UPDATE BlockData SET totalAmount=:value where blockUID=:uid")
    suspend fun updateTotalAmount(value:Double,uid:String)

    /**
     * date is compared as an exact string, so the argument must use the same format stored in the
     * date column.
     */
    @Query("SELECT * FROM BlockData WHERE type=:type and date=:date")
    fun getTodayBlock(type:Int,date:String): LiveData<List<BlockData>>

    @Query("UPDATE BlockData SET title=:title where blockUID=:uid")
    suspend fun updateBlockTitle(title:String,uid:String)

    @Query("UPDATE BlockData SET position=:pos where blockUID=:uid")
    suspend fun updateBlockPosition(pos:Int,uid:String)

    /**
     * check is quoted with backticks because CHECK is an SQL keyword; the same holds in getCheck.
     */
    @Query("UPDATE BlockData SET `check`=:check where blockUID=:uid")
    suspend fun updateBlockCheck(check:Int,uid:String)

    @Query("SELECT `check` FROM BlockData WHERE blockUID=:blockUID")
    fun getCheck(blockUID:String) : LiveData<Int>

    @Query("UPDATE BlockData SET date=:date where blockUID=:uid")
    suspend fun updateBlockDate(date:String,uid: String)

    @Query("UPDATE BlockData SET star=:star where blockUID=:uid")
    suspend fun updateBlockStar(star:Int,uid: String)

    @Query("SELECT textColor FROM BlockData WHERE blockUID=:blockUID")
    fun getTextColor(blockUID:String) : LiveData<String>

    @Query("UPDATE BlockData SET textColor=:textColor where blockUID=:uid")
    suspend fun updateBlockTextColor(textColor: String,uid:String)

    @Query("UPDATE BlockData SET textSize=:textSize where blockUID=:uid")
    suspend fun updateBlockTextSize(textSize:Float,uid:String)

    @Query("UPDATE BlockData SET textAlign=:textAlign where blockUID=:uid")
    suspend fun updateBlockAlign(textAlign:Int,uid: String)

    /**
     * Writes recordList and recordNote in one statement, keeping the two record strings in step.
     */
    @Query("UPDATE BlockData SET recordList=:recordList,recordNote=:recordNote where blockUID=:uid")
    suspend fun updateRecords(recordList:String,recordNote:String,uid:String)

    /**
     * Same query as getBlockInfo and getAllBlock, differing only in return type.
     */
    @Query("SELECT * FROM BlockData")
    fun blockInfo():LiveData<List<BlockData>>

    @Query("UPDATE BlockData SET reminder=:reminder where blockUID=:uid")
    suspend fun updateReminder(reminder: String, uid: String)

    @Query("UPDATE BlockData SET titleColor=:titleColor where blockUID=:uid")
    suspend fun updateTitleColor(titleColor: String, uid: String)
}
