/*
 * Builds a MainDataRepo on the DAO of MainDataRoomDB, which it opens with the array from
 * Ddq().getKey and the int from getTypeNew. It exposes the repository's allMainInfo LiveData and
 * forwards each write to the repository in viewModelScope, so pending writes are cancelled when
 * the view model is cleared.
 */
package com.q61.note.db

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.q61.note.nnq.Ddq
import com.q61.note.nnq.getTypeNew
import kotlinx.coroutines.launch

class MainDataViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: MainDataRepo
    val allMainData : LiveData<List<MainData>>
    val pass: CharArray
    private var newPass : Int?


    init {
        val ddq = Ddq()
        pass = ddq.getKey(application)
        newPass = getTypeNew(application)
        // The !! throws NullPointerException while the view model is being constructed if
        // getTypeNew returned null.
        val dao = MainDataRoomDB.getInstance(application, pass, newPass!!).mainDataDAO()
        repository = MainDataRepo(dao)
        allMainData = repository.allMainInfo
    }

    /**
     * Returns the launched Job at once, before the write finishes, so a caller can join or cancel
     * it.
     */
    fun insert(data: MainData) = viewModelScope.launch {
        repository.insert(data)
    }

    fun updateSelectedTheme(theme : Int, image : String) = viewModelScope.launch {
        repository.updateSelectedTheme(theme, image)
    }

    fun updateIntro(intro: Int) = viewModelScope.launch {
        repository.updateIntro(intro)
    }

    fun updateReview(review: Int) = viewModelScope.launch {
        repository.updateReview(review)
    }
}
