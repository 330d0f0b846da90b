/*
 * Reads and writes MainDB, whose updates treat the table as one row with id 1.
 */
package com.q61.note.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface MainDataDao {

    @Query("select * from MainDB")
    fun getMainInfo(): LiveData<List<MainData>>

    @Insert
    suspend fun insert(user: MainData)

    /**
     * Each update here matches only id = 1. With no such row, it changes nothing and raises no
     * error.
     */
    @Query("UPDATE MainDB SET ViewType = :view WHERE id = 1")
    suspend fun updateView(view: Int)

    @Query("UPDATE MainDB SET AppIntro = :intro WHERE id = 1")
    suspend fun updateIntro(intro: Int)

    @Query("UPDATE MainDB SET ReviewAppDialog = :review WHERE id = 1")
    suspend fun updateReview(review: Int)

    @Query("UPDATE MainDB SET PremiumData = :premium, PurchaseDate = :premiumDate WHERE id = 1")
    suspend fun updatePremium(premium: Int, premiumDate: String)

    @Query("UPDATE MainDB SET Theme = :theme, ThemeImage = :image WHERE id = 1")
    suspend fun updateSelectedTheme(theme: Int, image: String)

    @Query("delete from MainDB")
    suspend fun deleteAll()

    /**
     * Delete and insert run in one transaction. A null main throws at !!, and the rollback keeps
     * the old row.
     */
    @Transaction
    suspend fun replaceAll(main: MainData?) {
        deleteAll()
        insert(main!!)
    }

}
