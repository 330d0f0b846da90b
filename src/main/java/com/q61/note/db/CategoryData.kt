/*
 * Room entity for the CategoryDB table, one row per category.
 */
package com.q61.note.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CategoryDB")
data class CategoryData(
    var categoryUID: String,
    @ColumnInfo(name = "Name") var name: String,
    var Image: String,
    var priority: Int
){
    /**
     * Left at 0 so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
