package com.q61.note.custom

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Database(entities = [CustomData::class], version = 1, exportSchema = false)
abstract class CustomDataRoomDB : RoomDatabase() {

    abstract fun customDataDAO(): CustomDataDao

    companion object {

        @Volatile
        private var INSTANCE2: CustomDataRoomDB? = null

        /**
         * The first call builds the database and keeps it in INSTANCE2; later calls return it. pass
         * becomes the SQLCipher key, so a different pass will not open an existing "CustomData" file.
         */
        fun getInstance(context: Context, pass: CharArray): CustomDataRoomDB {
            val factory = SupportFactory(SQLiteDatabase.getBytes(pass))
            synchronized(this) {
                return INSTANCE2 ?: Room.databaseBuilder(
                    context.applicationContext,
                    CustomDataRoomDB::class.java,
                    "CustomData"
                ).openHelperFactory(factory)
                    .build().also { INSTANCE2 = it }
            }
        }
    }

}
