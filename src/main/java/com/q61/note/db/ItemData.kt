package com.q61.note.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ntTable")
data class ItemData (
    var itemUID: String,
    var dayUID: String,
    var blockUID: String,
    var type: Int,
    var title: String,
    var description: String,
    var image: String,
    var theme: Int,
    var createdDate: String,
    var completedDate: String,
    var amount: Double,
    var reminderHour: Int,
    var reminderMin: Int,
    var reminderDays: String,
    var generalPosition: Int,
    var todayPosition: Int,
    var today: Int,
    var todayHour: Int,
    var todayMin: Int,
    var reminder: String,
    var recurring: String
){
    /**
     * Room assigns this key on insert while it is zero; it sits outside the constructor, so it is
     * left out of data-class equals and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
