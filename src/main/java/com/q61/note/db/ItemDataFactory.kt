/*
 * Supplies an ItemDataViewModel built on the given repository for every request, cast unchecked to
 * whatever ViewModel type the caller asked for.
 */
package com.q61.note.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the ItemDataViewModel on the repository that VMInit opened.
 */
class ItemDataFactory(private val repository: ItemDataRepo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ItemDataViewModel(repository) as T
}
