package com.q61.note.custom

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomDataDao {

    /**
     * Ordered by id and returned as a Flow, which Room re-emits after writes to CustomDB.
     */
    @Query("SELECT * FROM CustomDB ORDER BY id")
    fun getCustomData(): Flow<List<CustomData>>

    /**
     * Unordered and wrapped in LiveData; CustomDataRepo exposes this one.
     */
    @Query("SELECT * FROM CustomDB")
    fun getCustomInfo(): LiveData<List<CustomData>>

    @Query("UPDATE CustomDB SET BGImage = :image")
    suspend fun updateImage(image: String)

    @Query("UPDATE CustomDB SET font = :font")
    suspend fun updateFont(font: Int)

    @Query("UPDATE CustomDB SET color1 = :color1, color2 = :color2, color3 = :color3, color4 = :color4, color5 = :color5")
    suspend fun updateColors(color1: Int, color2: Int, color3: Int, color4: Int, color5: Int)

    @Query("UPDATE CustomDB SET color1 = :color")
    suspend fun updateColor1(color: Int)

    @Query("UPDATE CustomDB SET color2 = :color")
    suspend fun updateColor2(color: Int)

    @Query("UPDATE CustomDB SET color3 = :color")
    suspend fun updateColor3(color: Int)

    @Query("UPDATE CustomDB SET color4 = :color")
    suspend fun updateColor4(color: Int)

    @Query("UPDATE CustomDB SET color5 = :color")
    suspend fun updateColor5(color: Int)

    /**
     * On a key collision the existing row is kept and the new one is dropped, without any error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(user: CustomData)

    @Query("DELETE FROM CustomDB")
    suspend fun deleteAll()

}
