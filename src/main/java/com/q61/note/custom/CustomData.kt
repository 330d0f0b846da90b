/*
 * Room entity for table CustomDB, holding five colour ints, a background image name and a font
 * int.
 */
package com.q61.note.custom

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CustomDB")
data class CustomData(
    var color1: Int,
    var color2: Int,
    var color3: Int,
    var color4: Int,
    var color5: Int,
    var BGImage: String,
    var font: Int
) {
    @PrimaryKey(autoGenerate = false)
    var id = 0
}
