/*
 * Lets a ViewModelProvider build a BlockDataViewModel around the given BlockDataRepo, returned as
 * the requested type T.
 */
package com.q61.note.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the BlockDataViewModel on the repository that VMInit opened.
 */
class BlockDataVMFactory(private val repository: BlockDataRepo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BlockDataViewModel(repository) as T
}
