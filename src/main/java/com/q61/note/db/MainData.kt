/*
 * Room entity for the single-row MainDB table of theme, premium, view, intro, review and backup
 * settings. Several property names differ from their column names, and the DAO queries use the
 * column names.
 */
package com.q61.note.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MainDB")
data class MainData(

    @ColumnInfo(name = "UID") var UID: String,

    @ColumnInfo(name = "Theme") var Theme: Int,

    @ColumnInfo(name = "PremiumData") var Premium: Int,

    @ColumnInfo(name = "ViewType") var viewtype: Int,

    @ColumnInfo(name = "PurchaseDate") var PremiumStartDate: String,

    @ColumnInfo(name = "ThemeImage") var BGImage: String,

    @ColumnInfo(name = "AppIntro") var Intro: Int,

    @ColumnInfo(name = "ReviewAppDialog") var review: Int,

    @ColumnInfo(name = "BackUpCount") var BU: Int

){
    /**
     * Left at 0, so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
