/*
 * Exposes the repository's category list to observers and runs each write on viewModelScope, so
 * pending writes are cancelled when the ViewModel is cleared; every write method returns its
 * launched Job.
 */
package com.q61.note.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CategoryDataViewModel (private val repository: CategoryDataRepo) : ViewModel() {

    /**
     * Read once at construction; later changes reach observers only through this repository
     * LiveData.
     */
    val allCategoryData: LiveData<List<CategoryData>> = repository.allCategoryInfo

    fun insert(data: CategoryData) = viewModelScope.launch {
        repository.insert(data)
    }

    fun updateCategory(category: String, uid: String) = viewModelScope.launch {
        repository.updateSelectedTheme(category, uid)
    }

    fun deleteCat(uid: String) = viewModelScope.launch {
        repository.deleteCat(uid)
    }

    fun updateTagPosition(priority: Int, uid: String) = viewModelScope.launch {
        repository.updateTagPosition(priority, uid)
    }
}
