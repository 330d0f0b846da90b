/*
 * Saves the single image an intent points to under a random webp name and appends that name to the
 * block's image string.
 */
package com.q61.note.blocks.checklistBlock

import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore

import com.q61.note.Classes

import java.util.UUID

internal fun EditChecklist.saveSingleImage(intent: Intent) {

    val imageUID = UUID.randomUUID().toString() + ".webp"
    val uri = intent.data
    val r = MediaStore.Images.Media.getBitmap(contentResolver, uri)
    val classes = Classes(this)
    // Throws if the intent has no URI or if checkImage returns null.
    val bitmap: Bitmap = classes.checkImage(r, uri!!, this)!!
    saveImageToStorage(imageUID, bitmap)
    // For example, "a.webp" becomes "a.webp,b.webp", while an empty string becomes just "b.webp".
    image += if (image != "") ",$imageUID" else imageUID
    blockDataViewModel.updateBlockImage(image, blockUID)
}
