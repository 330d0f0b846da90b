/*
 * Opens the encrypted ItemData database as a process-wide singleton, with SQLCipher's
 * SupportFactory as Room's open helper. getInstance takes the passphrase from the caller or from
 * getCharKey, then builds the database under a lock on the companion object. MIGRATION_1_2 lifts
 * the schema from version 1 to version 2.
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

@Database(entities = [ItemData::class], version = 2, exportSchema = false)
abstract class ItemDataRoomDB : RoomDatabase() {

    abstract fun itemDataDAO(): ItemDataDao

    companion object {

        /**
         * Set by the first successful build. Later calls return it and ignore the factory they
         * just made, so the first call's passphrase stays in use.
         */
        private var INSTANCE: ItemDataRoomDB? = null

        @Volatile
        var MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ItemDB ADD COLUMN reminder TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE ItemDB ADD COLUMN recurring TEXT NOT NULL DEFAULT ''")
            }
        }

        // newPass == 1 opens with the given passphrase; otherwise the key is derived from the built-in seed
        fun getInstance(context: Context, pass: CharArray, newPass: Int): ItemDataRoomDB {
            var tempInstance : ItemDataRoomDB
            return if (newPass == 1) {
                val factory = SupportFactory(SQLiteDatabase.getBytes(pass))
                // The null check and the store into INSTANCE both happen inside the lock, so two
                // threads cannot build two instances.
                synchronized(this) {
                    tempInstance = INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        ItemDataRoomDB::class.java, "ItemData"
                    )
                        .addMigrations(MIGRATION_1_2)
                        .openHelperFactory(factory)
                        .build().also { INSTANCE = it }
                }
                tempInstance
            } else {
                val defaultPw = "DATABASE_KEY_SEED_PLACEHOLDER".toCharArray()
                // getCharKey must give the same chars on each launch, or the existing database
                // file will not open.
                val key = getCharKey(defaultPw, context, 0)
                val factory = SupportFactory(SQLiteDatabase.getBytes(key))
                synchronized(this) {
                    tempInstance = INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        ItemDataRoomDB::class.java, "ItemData"
                    )
                        .addMigrations(MIGRATION_1_2)
                        .openHelperFactory(factory)
                        .build().also { INSTANCE = it }
                }
                tempInstance
            }
        }
    }
}
