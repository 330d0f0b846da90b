/*
 * Fetches a key from KeyProvider, opens the Room database with it, and wraps the DAO in a
 * repository whose LiveData list the UI observes. Writes run as coroutines in viewModelScope.
 */
package com.q61.note.custom

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.q61.note.nnq.KeyProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A View Model to store custom data
 */
class CustomDataViewModel(application: Application) : AndroidViewModel(application) {
    val pass: CharArray
    private val repository : CustomDataRepo
    val allCustomData: LiveData<List<CustomData>>

    init {
        val keyProvider = KeyProvider()
        // The key must be read first, since getInstance needs it to open the database.
        pass = keyProvider.getKey(application)
        val customDataDAO = CustomDataRoomDB.getInstance(application, pass).customDataDAO()
        repository = CustomDataRepo(customDataDAO)
        allCustomData = repository.allCustomInfo
    }

    /**
     * The returned Job lets callers wait on or cancel the insert, and viewModelScope cancels it
     * when the ViewModel is cleared.
     */
    fun insert(data: CustomData): Job = viewModelScope.launch{
        repository.insert(data)
    }

    fun updateColors(color1 : Int, color2 : Int, color3 : Int, color4 : Int, color5 : Int): Job =
        viewModelScope.launch {
        repository.updateColors(color1,color2,color3,color4,color5)
    }
}
