/*
 * Room queries on CategoryDB; updates and deletes find rows by categoryUID, not by the generated
 * id.
 */
package com.q61.note.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CategoryDataDao {

    /**
     * REPLACE overwrites a row with the same id; an object whose id is 0 gets a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cat: CategoryData)

    @Query("SELECT * FROM CategoryDB ORDER BY priority ASC")
    fun getCategoryInfo(): LiveData<List<CategoryData>>

    /**
     * A plain blocking list with no ORDER BY, so the row order is not fixed.
     */
    @Query("SELECT * FROM CategoryDB")
    fun getCategories():List<CategoryData>

    @Query("UPDATE CategoryDB SET priority = :priority WHERE categoryUID = :uid")
    suspend fun updateTagPosition(priority: Int,uid: String)

    @Query("UPDATE CategoryDB SET Name = :category WHERE categoryUID = :uid")
    suspend fun updateCategory(category: String,uid: String)

    @Query("DELETE FROM CategoryDB WHERE categoryUID = :uid")
    suspend fun deleteCat(uid: String)
}
