/*
 * Decodes each image in a clip, runs it through checkImage and saves it under a new random .webp
 * name. The collected names are then appended to the comma-separated image string and sent to the
 * view model.
 */
package com.q61.note.blocks.noteBlock

import android.content.ClipData
import android.provider.MediaStore

import com.q61.note.Classes

import java.util.UUID

internal fun EditNote.saveClipImages(
    clipData: ClipData, newImagesList: ArrayList<String>
) {
    for (j in 0 until clipData.itemCount) {

        val fileName = "${UUID.randomUUID()}.webp"
        val imageUri = clipData.getItemAt(j).uri

        val originalBitmap =
            MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
        val bitmap = Classes(this).checkImage(originalBitmap!!, imageUri, this)

        saveImageToStorage(fileName, bitmap!!)

        newImagesList.add(fileName)
    }

    for (fileName in newImagesList) {
        // The first name goes in without a comma and later ones get a leading comma, so "" becomes
        // "a.webp" and then "a.webp,b.webp".
        image = image + if (image != "") ",$fileName" else fileName
        blockDataViewModel.updateBlockImage(image, blockUID)
    }

}
