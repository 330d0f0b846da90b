/*
 * Saves each image in a clip as a new file with a random webp name, then appends those names to
 * the checklist's comma-separated image string and stores it.
 */
package com.q61.note.blocks.checklistBlock

import android.content.ClipData
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import com.q61.note.Classes

import java.util.ArrayList
import java.util.UUID

internal fun EditChecklist.saveClipImages(clipData: ClipData, newImagesList: ArrayList<String>) {
    for (i in 0 until clipData.itemCount) {

        val imageUID: String = UUID.randomUUID().toString() + ".webp"
        val uri: Uri = clipData.getItemAt(i).uri
        val r = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        val classes = Classes(this)
        val bitmap: Bitmap = classes.checkImage(r, uri, this)!!
        saveImageToStorage(imageUID, bitmap)
        newImagesList.add(imageUID)
    }
    // Every name in newImagesList is appended, including any the caller added before; a comma goes
    // before it unless the string is still empty.
    for (u in newImagesList) {
        var string = u
        if (image != "") string = ",$u"
        image += string
        blockDataViewModel.updateBlockImage(image, blockUID)
    }
}
