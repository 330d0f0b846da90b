/*
 * Opens the app's single encrypted Room database for BlockData, stored under the name BlockData
 * and built on SQLCipher through SupportFactory. getInstance picks the passphrase, either the
 * caller's or one derived by getCharKey, turns it into key bytes and, under a lock, builds the
 * database only if no instance exists yet. Once built, that instance is returned to every later
 * caller whatever passphrase or flag they pass, so the first call fixes the key. Schema version 2
 * is reached from version 1 through MIGRATION_1_2.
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

@Database(entities = [BlockData::class], version = 2)
abstract class BlockDataRoomDB : RoomDatabase(){

    /**
     * Room generates the implementation; callers reach the DAO through the instance from
     * getInstance.
     */
    abstract fun blockDataDAO(): BlockDataDao

    companion object{
        private var INSTANCE: BlockDataRoomDB? = null

        fun getInstance(context: Context, pass: CharArray, newPass: Int): BlockDataRoomDB {
            var key = "DB_KEY_SEED_PLACEHOLDER".toCharArray()
            var passPhrase: CharArray

            // newPass == 1 opens with the given passphrase, otherwise the key is derived from the built-in seed
            if (newPass == 1) {
                passPhrase = pass
                // SQLiteDatabase.getBytes turns the char array into the byte key SupportFactory
                // expects; the factory is built on every call but used only when a new instance is
                // created.
                val factory = SupportFactory(SQLiteDatabase.getBytes(passPhrase))
                synchronized(this) {
                    var instance = INSTANCE
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context.applicationContext, BlockDataRoomDB::class.java, "BlockData"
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
                            context.applicationContext, BlockDataRoomDB::class.java, "BlockData"
                        ).addMigrations(MIGRATION_1_2).openHelperFactory(factory).build()
                        INSTANCE = instance
                    }
                    return instance!!
                }
            }
        }
        @Volatile
        var MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Runs when Room opens a version-1 file; each statement adds one column, and a NOT
            // NULL column added to an existing table needs a default, which the existing rows then
            // take.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE BlockData ADD COLUMN bg TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE BlockData ADD COLUMN textColor TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE BlockData ADD COLUMN textSize FLOAT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE BlockData ADD COLUMN recordList TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE BlockData ADD COLUMN recordNote TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE BlockData ADD COLUMN textAlign INTEGER NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE BlockData ADD COLUMN reminder TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE BlockData ADD COLUMN titleColor TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE BlockData ADD COLUMN updatedDate TEXT NOT NULL DEFAULT ''")
            }
        }
    }
}
