/*
 * Loads the picked image's bitmap, passes it through checkImage, and submits it under a new random
 * id and a random .webp file name.
 */
package com.q61.note.blocks.boardBlock

import android.content.Intent
import android.provider.MediaStore

import com.q61.note.Classes

import java.util.UUID

internal fun EditBoard.saveSingleImage(data: Intent) {
    val newName: String = UUID.randomUUID().toString() + ".webp"
    val mImageUri = data.data
    val mUid: String = UUID.randomUUID().toString()
    val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, mImageUri)
    val newBitmap = Classes(this).checkImage(bitmap, mImageUri!!, this)
    this.submit(mUid, newName, newBitmap!!)
}
