/*
 * Room entity for table ItemDB: one row per item, holding its text, image, theme, dates, amount,
 * reminder time and days, list positions and today scheduling.
 */
package com.q61.note.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ItemDB")
data class ItemData (
    @ColumnInfo(name = "ItemUID") var itemUID: String,
    var dayUID: String,
    @ColumnInfo(name = "BlockUID") var blockUID: String,
    @ColumnInfo(name = "Type") var type: Int,
    @ColumnInfo(name = "Title") var title: String,
    @ColumnInfo(name = "Description") var description: String,
    @ColumnInfo(name = "Image") var image: String,
    @ColumnInfo(name = "Theme") var theme: Int,
    @ColumnInfo(name = "CreatedDate") var createdDate: String,
    @ColumnInfo(name = "CompletedDate") var completedDate: String,
    @ColumnInfo(name = "Amount") var amount: Double,
    @ColumnInfo(name = "ReminderHour") var reminderHour: Int,
    @ColumnInfo(name = "ReminderMin") var reminderMin: Int,
    @ColumnInfo(name = "ReminderDays") var reminderDays: String,
    @ColumnInfo(name = "GeneralPosition") var generalPosition: Int,
    @ColumnInfo(name = "TodayPosition") var todayPosition: Int,
    @ColumnInfo(name = "Today") var today: Int,
    @ColumnInfo(name = "TodayHour") var todayHour: Int,
    @ColumnInfo(name = "TodayMin") var todayMin: Int,
    var reminder: String,
    var recurring: String
){
    /**
     * Room fills id on insert while it is 0, so new rows need no chosen key; itemUID carries no
     * uniqueness constraint here.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
