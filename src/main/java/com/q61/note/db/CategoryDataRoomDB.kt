/*
 * Opens the encrypted Room database named CategoryData in the same way as the BlockData one. The
 * passphrase is the caller's when newPass is 1 and otherwise the result of getCharKey, and it
 * becomes a SQLCipher key through SupportFactory. The database is built once under the companion's
 * lock and then returned to every later caller, whose passphrase is ignored. Version 1 files are
 * upgraded by MIGRATION_1_2.
 */
package com.q61.note.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.q61.note.nnq.getCharKey

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Database(entities = [CategoryData::class], version = 2)
abstract class CategoryDataRoomDB : RoomDatabase(){

    abstract fun categoryDataDAO(): CategoryDataDao

    companion object{
        private var INSTANCE: CategoryDataRoomDB? = null

        fun getInstance(context: Context, pass: CharArray, newPass: Int): CategoryDataRoomDB {
            var key = "DB_KEY_SEED_PLACEHOLDER".toCharArray()
            var passPhrase: CharArray

            // newPass == 1 opens with the given passphrase, otherwise the key is derived from the built-in seed
            if (newPass == 1) {
                passPhrase = pass
                val factory = SupportFactory(SQLiteDatabase.getBytes(passPhrase))
                // The null check and the assignment sit inside the lock, so two threads cannot
                // both build a database.
                synchronized(this) {
                    var instance = INSTANCE
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context, CategoryDataRoomDB::class.java, "CategoryData"
                        ).addMigrations(MIGRATION_1_2).openHelperFactory(factory).build()
                        INSTANCE = instance
                    }
                    return instance

                }
            } else {
                val type = 0
                passPhrase = getCharKey(key, context, type)

                val factory = SupportFactory(SQLiteDatabase.getBytes(passPhrase))
                synchronized(this) {
                    var instance = INSTANCE

                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context, CategoryDataRoomDB::class.java, "CategoryData"
                        ).addMigrations(MIGRATION_1_2).openHelperFactory(factory).build()
                        INSTANCE = instance
                    }
                    return instance!!
                }
            }
        }
        @Volatile
        var MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing categories receive the column default; without this migration Room
                // cannot open a version-1 file at version 2.
                database.execSQL("ALTER TABLE CategoryDB ADD COLUMN priority INTEGER NOT NULL DEFAULT ''")
            }
        }
    }
}
