/*
 * Opens the encrypted MainData database as a singleton, following the same scheme as
 * ItemDataRoomDB. A SQLCipher SupportFactory holds the passphrase, taken from the caller or from
 * getCharKey, and the build happens under a lock on the companion object. Schema version 1 has no
 * migrations.
 */
package com.q61.note.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.q61.note.nnq.getCharKey
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Database(entities = [MainData::class], version = 1, exportSchema = false)
abstract class MainDataRoomDB : RoomDatabase() {

    abstract fun mainDataDAO(): MainDataDao

    companion object {

        @Volatile
        private var INSTANCE: MainDataRoomDB? = null

        // newPass == 1 opens with the given passphrase; otherwise the key is derived from the built-in seed
        fun getInstance(context: Context, pass: CharArray, newPass: Int): MainDataRoomDB {
            var tempInstance : MainDataRoomDB
            return if (newPass == 1) {
                val factory = SupportFactory(SQLiteDatabase.getBytes(pass))
                synchronized(this) {
                    tempInstance = INSTANCE ?: Room
                        .databaseBuilder(
                            context.applicationContext,
                            MainDataRoomDB::class.java, "MainData"
                        )
                        .openHelperFactory(factory)
                        .build().also { INSTANCE = it }
                    // The synchronized block yields tempInstance, which becomes this branch's
                    // result.
                    tempInstance
                }
            } else {
                val newpw = "DATABASE_KEY_SEED_PLACEHOLDER".toCharArray()
                // getCharKey must give the same chars on each launch, or the existing database
                // file will not open.
                val getKey = getCharKey(newpw, context, 0)
                val passphrase: ByteArray = SQLiteDatabase.getBytes(getKey)
                val factory = SupportFactory(passphrase)
                synchronized(this) {
                    tempInstance = INSTANCE ?: Room
                        .databaseBuilder(
                            context.applicationContext,
                            MainDataRoomDB::class.java, "MainData"
                        )
                        .openHelperFactory(factory)
                        .build().also { INSTANCE = it }
                }
                tempInstance
            }
        }
    }
}
