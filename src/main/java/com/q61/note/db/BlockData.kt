/*
 * Defines the Room row for a block, keeping its type, styling, text, dates and records each as one
 * plain column.
 */
package com.q61.note.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BlockData(var type:Int,var theme:Int,var createdDate:String,var date:String,var image:String,var category:String
                     ,var color:Int,var blockUID:String,var title:String,var totalAmount:Double,var position:Int
                     ,var check:Int, var star:Int,var bg:String,var textColor:String,var textSize:Float,var textAlign:Int
                     ,var recordList:String,var recordNote:String,var reminder:String,var titleColor:String,var updatedDate:String)
{
    /**
     * Left at 0 so Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
