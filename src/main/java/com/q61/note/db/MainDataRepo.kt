/*
 * Forwards MainDB reads and updates to MainDataDao unchanged. allMainInfo is one LiveData made at
 * construction and shared by all observers.
 */
package com.q61.note.db

import androidx.lifecycle.LiveData

class MainDataRepo(private val mainDataDao: MainDataDao) {

    val allMainInfo: LiveData<List<MainData>> = mainDataDao.getMainInfo()

    suspend fun insert(data: MainData) {
        mainDataDao.insert(data)
    }

    suspend fun updateSelectedTheme(theme: Int, image: String) {
        mainDataDao.updateSelectedTheme(theme, image)
    }

    suspend fun updateView(view: Int) {
        mainDataDao.updateView(view)
    }

    suspend fun updateIntro(intro: Int) {
        mainDataDao.updateIntro(intro)
    }

    suspend fun updateReview(review: Int) {
        mainDataDao.updateReview(review)
    }

    /**
     * Writes the premium flag and purchase date in one statement, so they change together.
     */
    suspend fun updatePremium(premium: Int, premiumDate: String) {
        mainDataDao.updatePremium(premium, premiumDate)
    }

}
