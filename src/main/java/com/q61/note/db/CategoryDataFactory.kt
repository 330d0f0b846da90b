/*
 * Lets a ViewModelProvider build a CategoryDataViewModel around the given CategoryDataRepo,
 * returned as the requested type T.
 */
package com.q61.note.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the CategoryDataViewModel on the repository that VMInit opened.
 */
class CategoryDataFactory(private val repository: CategoryDataRepo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CategoryDataViewModel(repository) as T
}
