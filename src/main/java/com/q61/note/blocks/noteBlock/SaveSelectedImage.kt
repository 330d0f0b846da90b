/*
 * Saves the one image returned in an Intent as a .webp file with a random name. It then appends
 * that name to the block's comma-separated image string and sends the updated string to the view
 * model.
 */
package com.q61.note.blocks.noteBlock

import android.content.Intent
import android.provider.MediaStore

import com.q61.note.Classes

import java.util.UUID

internal fun EditNote.saveSelectedImage(data: Intent) {
    val fileName = "${UUID.randomUUID()}.webp"
    val imageUri = data.data
    val originalBitmap =
        MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
    val bitmap = Classes(this).checkImage(originalBitmap, imageUri!!, this)

    saveImageToStorage(fileName, bitmap!!)

    image = image + if (image != "") ",$fileName" else fileName
    blockDataViewModel.updateBlockImage(image, blockUID)
}
