/*
 * Each method gets one database's DAO through its getInstance, using the same array and int, wraps
 * the DAO in the matching repository, and returns the factory that builds view models on that
 * repository.
 */
package com.q61.note.db

import android.app.Application

class VMInit {

    fun initBlockVM(pp: CharArray, np: Int, application: Application) : BlockDataVMFactory {
        // pp and np go to getInstance unchanged, and nothing here checks them or copies the array.
        val dao = BlockDataRoomDB.getInstance(application, pp, np).blockDataDAO()
        val repo = BlockDataRepo(dao)
        return BlockDataVMFactory(repo)
    }
    fun initItemVM(pp: CharArray, np: Int, application: Application) : ItemDataFactory {
        val dao = ItemDataRoomDB.getInstance(application, pp, np).itemDataDAO()
        val repo = ItemDataRepo(dao)
        return ItemDataFactory(repo)
    }
    fun initCatVM(pp: CharArray, np: Int, application: Application) : CategoryDataFactory {
        val dao = CategoryDataRoomDB.getInstance(application, pp, np).categoryDataDAO()
        val repo = CategoryDataRepo(dao)
        return CategoryDataFactory(repo)
    }
}
