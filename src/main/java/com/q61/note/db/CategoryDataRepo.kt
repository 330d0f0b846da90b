/*
 * Forwards category reads and writes to CategoryDataDao; the priority-ordered LiveData is fetched
 * once, at construction.
 */
package com.q61.note.db

import androidx.lifecycle.LiveData

class CategoryDataRepo(private val categoryDataDao: CategoryDataDao) {

    val allCategoryInfo: LiveData<List<CategoryData>> = categoryDataDao.getCategoryInfo()

    suspend fun insert(data: CategoryData){
        categoryDataDao.insert(data)
    }

    /**
     * Writes category as the new Name of the row with this uid.
     */
    suspend fun updateSelectedTheme(category: String, uid: String){
        categoryDataDao.updateCategory(category,uid)
    }

    suspend fun deleteCat( uid: String){
        categoryDataDao.deleteCat(uid)
    }

    suspend fun updateTagPosition(priority: Int,uid: String){
        categoryDataDao.updateTagPosition(priority,uid)
    }
}
