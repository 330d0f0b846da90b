/*
 * Builds share messages for lists, notes, account entries and agenda items, and opens the system
 * share chooser with an ACTION_SEND intent. Each method appends an optional title and a blank
 * line, then a body formatted for its kind, then a fixed footer line. shareList and shareNote can
 * also attach a picture. They load it from a "note" folder under the app's external pictures
 * directory, insert it into the MediaStore image collection, and send its content URI along with
 * the text. The class keeps no state, and every call builds its own buffer and intent.
 */
package com.q61.note.blocks

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File

class Share {
    fun shareList(context: Context, title:String, list: ArrayList<String>, image: String, check: Int) {
        // Starts with room for 65,536 characters (1 shl 16), so long lists rarely make the buffer
        // grow; it still grows past that when needed.
        val m = StringBuilder(1 shl 16)
            // An empty title adds nothing, so the message then starts directly with the items.
            if (!title.equals("")) {
                m.append(title).append("\n\n")
            }
            if (!list.isEmpty()){
                // check picks the marker: 2 gives an empty box per item, 3 a bullet, and 4 numbers
                // the items. Any other value, or an empty list, leaves the body out, so only the
                // title and footer are sent.
                if (check == 2){
                    for (l in list){
                        m.append("□ ").append(l).append("\n")
                    }
                } else if (check == 3) {
                    for (l in list){
                        m.append("• ").append(l).append("\n")
                    }
                } else if (check == 4) {
                    // index is increased before each append, so numbering starts at 1; for
                    // example, ["milk", "eggs"] with check 4 gives "1. milk" and "2. eggs".
                    var index = 0
                    for (l in list){
                        if (index <= list.size){
                            index++
                            m.append("$index. ").append(l).append("\n")
                        }
                    }
                }
            }
            m.append("\n\nShared from Wondr Note")
            val sh = m.toString()
            if (!image.equals("")) {
                // Image names are resolved inside the "note" subfolder of the app-specific
                // external pictures directory; the !! throws if that storage is unavailable.
                val iMagePath = File(context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note").path + "/" + image
                val iMageUri = File(iMagePath)
                val inputStream = iMageUri.path
                // decodeFile returns null for a missing or unreadable file, in which case only the
                // text is sent.
                val bmp = BitmapFactory.decodeFile(inputStream)
                if (bmp == null) {
                    // The repeated call passes an empty image name, so it takes the text-only
                    // branch and cannot recurse again.
                    shareList(context, title, list, "", check)
                    return
                }
                val bytes = ByteArrayOutputStream()
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
                // insertImage copies the bitmap into the shared image collection under the note
                // title plus "-image" and returns a content URI string that the receiving app can
                // open.
                val path = MediaStore.Images.Media.insertImage(context.contentResolver, bmp, "$title-image", null)
                val uri:Uri = Uri.parse(path)
                val sending = Intent()
                sending.action = Intent.ACTION_SEND
                sending.putExtra(Intent.EXTRA_STREAM, uri)
                sending.putExtra(Intent.EXTRA_TEXT, sh)
                // The wildcard type keeps targets that accept either the image stream or the text
                // in the chooser.
                sending.type = "*/*"
                context.startActivity(Intent.createChooser(sending, "Share list via.."))
            } else {
                val sending = Intent()
                sending.action = Intent.ACTION_SEND
                sending.putExtra(Intent.EXTRA_TEXT, sh)
                // Without an image, only text-handling apps are offered.
                sending.type = "text/plain"
                context.startActivity(Intent.createChooser(sending, "Share list via.."))
            }
        }

    fun shareNote(context: Context, title:String, note: String, image: String) {
        // Uses the same layout as shareList, but the note body is appended as it is, without
        // per-line markers.
        val m = StringBuilder(1 shl 16)
        if (!title.equals("")) {
            m.append(title).append("\n\n")
        }
        if (!note.equals("")) {
            m.append(note)
        }
        m.append("\n\nShared from Wondr Note")
        val sh = m.toString()
        if (!image.equals("")) {
            val iMagePath = File(context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note").path + "/" + image
            val iMageUri = File(iMagePath)
            val inputStream = iMageUri.path
            val bmp = BitmapFactory.decodeFile(inputStream)
            // A missing or unreadable image file is shared as text only, as with no image.
            if (bmp == null) {
                shareNote(context, title, note, "")
                return
            }
            val bytes = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
            val path = MediaStore.Images.Media.insertImage(context.contentResolver, bmp, "$title-image", null)
            val uri:Uri = Uri.parse(path)
            val sending = Intent()
            sending.action = Intent.ACTION_SEND
            sending.putExtra(Intent.EXTRA_STREAM, uri)
            sending.putExtra(Intent.EXTRA_TEXT, sh)
            sending.type = "*/*"
            // The chooser title differs from shareList's; the image handling is otherwise the
            // same.
            context.startActivity(Intent.createChooser(sending, "Share note via.."))
        } else {
            val sending = Intent()
            sending.action = Intent.ACTION_SEND
            sending.putExtra(Intent.EXTRA_TEXT, sh)
            sending.type = "text/plain"
            context.startActivity(Intent.createChooser(sending, "Share note via.."))
        }
    }

    /**
     * Each map adds one line per key, numbered continuously across maps as "n. key: $value".
     * amount is printed as given after the "Total:" label and is not computed from the entries.
     */
    fun shareAccount(context: Context, title: String, list: ArrayList<Map<String, String>>, amount: String) {
        val m = StringBuilder(1 shl 16)
        if (!title.equals("")) {
            m.append(title).append("\n\n")
        }
        if (!list.isEmpty()) {
            var index = 0
            val total = list.sumOf { it.size }
            for (l in list) {
                for (ll in l.keys) {
                    // The limit is the total entry count of all maps, so every entry is numbered,
                    // e.g. one map with three keys shows "1.", "2." and "3.".
                    if (index < total) {
                        // The "$" in ": $" is literal text because no identifier follows it, so an
                        // entry prints as, for example, "2. rent: $500".
                        index++
                        m.append("$index. ").append(ll).append(": $").append(l[ll]).append("\n")
                    }
                }
            }
        }
        // The last entry already ends with a newline, so this leading "\n" leaves one blank line
        // before the total.
        m.append("\nTotal: ").append(amount)
        m.append("\n\nShared from Wondr Note")
        val sh = m.toString()
        val sending = Intent()
        sending.action = Intent.ACTION_SEND
        sending.putExtra(Intent.EXTRA_TEXT, sh)
        sending.type = "text/plain"
        context.startActivity(Intent.createChooser(sending, "Share account via.."))
    }

    /**
     * Formats the agenda items with the same check markers as shareList (2 box, 3 bullet, 4
     * numbered) and always sends the result as text/plain.
     */
    fun shareToday(context: Context, title: String, list: ArrayList<String>, image: String, check: Int) {
        val m = StringBuilder(1 shl 16)
        if (!title.equals("")) {
            m.append(title).append("\n\n")
        }
        if (!list.isEmpty()){
            if (check == 2){
                for (l in list){
                    m.append("□ ").append(l).append("\n")
                }
            } else if (check == 3) {
                for (l in list){
                    m.append("• ").append(l).append("\n")
                }
            } else if (check == 4) {
                // Numbering starts at 1 because index is increased before each append.
                var index = 0
                for (l in list){
                    if (index <= list.size){
                        index++
                        m.append("$index. ").append(l).append("\n")
                    }
                }
            }
        }
        m.append("\n\nShared from Wondr Note")
        val sh = m.toString()
        val sending = Intent()
        sending.action = Intent.ACTION_SEND
        sending.putExtra(Intent.EXTRA_TEXT, sh)
        sending.type = "text/plain"
        context.startActivity(Intent.createChooser(sending, "Share agenda via.."))
    }
}
