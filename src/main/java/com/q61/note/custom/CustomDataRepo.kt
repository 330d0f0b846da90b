/*
 * Thin layer over CustomDataDao: each suspend method forwards its arguments unchanged to the
 * matching DAO call, so callers must run them inside a coroutine. allCustomInfo is fetched once at
 * construction. Room's LiveData re-queries after each write to CustomDB, so observers see the
 * updates made here.
 */
package com.q61.note.custom

import androidx.lifecycle.LiveData

class CustomDataRepo(private val customDataDao: CustomDataDao) {

    val allCustomInfo: LiveData<List<CustomData>> = customDataDao.getCustomInfo()

    suspend fun insert(data: CustomData) {
        customDataDao.insert(data)
    }

    suspend fun updateImage(image: String) {
        customDataDao.updateImage(image)
    }

    suspend fun updateFont(font: Int) {
        customDataDao.updateFont(font)
    }

    suspend fun updateColors(color1: Int, color2: Int, color3: Int, color4: Int, color5: Int) {
        customDataDao.updateColors(color1, color2, color3, color4, color5)
    }

    suspend fun updateColor1(color: Int) {
        customDataDao.updateColor1(color)
    }

    suspend fun updateColor2(color: Int) {
        customDataDao.updateColor2(color)
    }

    suspend fun updateColor3(color: Int) {
        customDataDao.updateColor3(color)
    }

    suspend fun updateColor4(color: Int) {
        customDataDao.updateColor4(color)
    }

    suspend fun updateColor5(color: Int) {
        customDataDao.updateColor5(color)
    }
}
