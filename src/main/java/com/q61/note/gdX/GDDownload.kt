/*
 * Restores a backup from Drive's hidden appDataFolder. It updates the progress label and makes
 * sure the external Pictures/note folder exists. If the folder holds any file, it streams the file
 * with id fileid into the local database path named filename, which is where GDUnzip reads it.
 * Drive calls block, so label and toast changes go through runOnUiThread.
 */
package com.q61.note.gdX

import android.content.Context
import android.os.Environment
import android.widget.TextView
import android.widget.Toast
import com.google.api.services.drive.Drive
import com.q61.note.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class GDDownload (
    val context: Context,
    val activity: GoogleDrive,
    private val mDriveService: Drive,
    val counter: TextView,
    val filename: String,
    val fileid: String,
) {

    fun download() {
        activity.runOnUiThread { counter.text = context.getString(R.string.gd2) }

        val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file: File = File(path!!,  "note")

        if (!file.exists()) {
            file.mkdirs()
        }

        val databasePath: File =
            context.getDatabasePath(filename)

        // One page of at most 50 entries is used only as an emptiness check; the file fetched is
        // chosen by fileid, not from this list.
        val fileList = mDriveService!!.files().list()
            .setSpaces("appDataFolder")
            .setFields("nextPageToken, files(id, name)")
            .setPageSize(50)
            .execute()

        val files = fileList.files
        if (files.isEmpty()) {
            activity.runOnUiThread { Toast.makeText(context, "No backup found...", Toast.LENGTH_SHORT).show() }
        } else {
            activity.runOnUiThread { counter.text = context.getString(R.string.gd3) }

            val streamBackup: OutputStream = FileOutputStream(databasePath)
            mDriveService!!.files().get(fileid)
                .executeMediaAndDownloadTo(streamBackup)
        }
    }
}
