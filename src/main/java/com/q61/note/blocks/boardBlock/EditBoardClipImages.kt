/*
 * Saves every image in a clip, each under a fresh random .webp file name and a separate random id,
 * after checkImage processes it. Then it reloads the boards; an empty clip skips the loop and only
 * reloads.
 */
package com.q61.note.blocks.boardBlock

import android.content.ClipData
import android.provider.MediaStore

import com.q61.note.Classes

import java.util.UUID

internal fun EditBoard.saveClipImages(data: ClipData) {

    val count = data.itemCount
    val ncount = (1..count)
    for (e in ncount){
        val newName: String = UUID.randomUUID().toString() + ".webp"
        val mUid: String = UUID.randomUUID().toString()
        val newUri = data.getItemAt(e-1).uri
        val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, newUri)
        val nbitmap = Classes(this).checkImage(bitmap, newUri, this)
        this.submit(mUid, newName, nbitmap!!)
    }
    this.getBoards(blockUID)
}
