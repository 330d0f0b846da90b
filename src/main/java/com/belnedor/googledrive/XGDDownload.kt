/*
 * Restores a backup from the Drive app data folder onto the device. download first lists every
 * backup entry, page by page. It then writes each of the four preference XML files over its local
 * copy in shared_prefs. Every entry whose name contains .zip is saved to the database path, where
 * XGDUnzip looks for FilesZip.zip, ImagesZip.zip and VoiceNotes.zip. Status text reaches counter
 * through activity.runOnUiThread, so the method can run on a worker thread while the blocking
 * execute calls run.
 */
package com.belnedor.googledrive

import android.content.Context
import android.os.Environment
import android.widget.TextView
import android.widget.Toast
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.FileList
import com.q61.note.R
import com.q61.note.gdX.GoogleDrive
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class XGDDownload(
    val context: Context,
    val activity: GoogleDrive,
    private val mDriveService: Drive,
    val counter: TextView
) {
    fun download() {
        activity.runOnUiThread { counter.text = context.getString(R.string.gd2) }
        // The four XML targets sit in shared_prefs under the app data directory, the folder
        // Android uses for SharedPreferences XML files, so a download overwrites those files
        // directly.
        val appDir: String = context.applicationInfo.dataDir
        val databaseFile = java.io.File("$appDir/shared_prefs", "database.xml")
        val nnqFile = java.io.File("$appDir/shared_prefs", "nnq.xml")
        val appinfoFile = java.io.File("$appDir/shared_prefs", "appinfo.xml")
        val purchaseFile = java.io.File("$appDir/shared_prefs", "purchase.xml")
        // getExternalFilesDir returns null when external storage is unavailable, and the !! turns
        // that into a NullPointerException before any Drive call is made.
        val picturesDirectory: java.io.File =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val filesDirec = java.io.File(picturesDirectory, "note")
        // Creating the note folder here, with any missing parents, gives unZipImages in XGDUnzip a
        // folder to extract into, since its mkdir creates only one level.
        if (!filesDirec.exists()) {
            filesDirec.mkdirs()
        }
        // Every page of up to 50 entries is read, following nextPageToken, oldest first, so a
        // name that repeats is restored from its newest copy.
        val files = ArrayList<com.google.api.services.drive.model.File>()
        var pageToken: String? = null
        do {
            val result: FileList = mDriveService.files().list()
                .setSpaces("appDataFolder")
                .setFields("nextPageToken, files(id, name)")
                .setOrderBy("createdTime")
                .setPageSize(50)
                .setPageToken(pageToken)
                .execute()
            // The fields mask limits each entry to id and name, which are the only values the loop
            // below reads.
            files.addAll(result.files)
            pageToken = result.nextPageToken
        } while (pageToken != null)
        // With no entries at all, only the toast is shown and counter keeps the gd2 text.
        if (files.isEmpty()) {
            activity.runOnUiThread { Toast.makeText(context, "No backup found...", Toast.LENGTH_SHORT).show() }
        } else {
            activity.runOnUiThread { counter.text = context.getString(R.string.gd3) }
            // Drive allows several files with the same name. Each upload creates new copies, so a
            // name can repeat here, and later (newer) matches overwrite earlier ones.
            for (file in files) {
                // The match is streamed straight over the local file, and continue skips the .zip
                // check below, so an XML name is never written to the database path.
                if (file.name == "database.xml") {
                    val outputStream: OutputStream = FileOutputStream(databaseFile)
                    mDriveService.files()[file.id].executeMediaAndDownloadTo(outputStream)
                    outputStream.close()
                    continue
                }
                if (file.name == "nnq.xml") {
                    val nnqOutput: OutputStream = FileOutputStream(nnqFile)
                    mDriveService.files()[file.id].executeMediaAndDownloadTo(nnqOutput)
                    nnqOutput.close()
                    continue
                }

                if (file.name == "purchase.xml") {
                    val nnqOutput: OutputStream = FileOutputStream(purchaseFile)
                    mDriveService.files()[file.id].executeMediaAndDownloadTo(nnqOutput)
                    nnqOutput.close()
                    continue
                }

                if (file.name == "appinfo.xml") {
                    val nnqOutput: OutputStream = FileOutputStream(appinfoFile)
                    mDriveService.files()[file.id].executeMediaAndDownloadTo(nnqOutput)
                    nnqOutput.close()
                    continue
                }

                // The test is contains rather than endsWith, so a name such as a.zip.bak also
                // matches. It is saved under its own name through getDatabasePath.
                if (file.name.contains(".zip")) {
                    val fileHere: java.io.File = context.getDatabasePath(file.name)
                    val outputStream: OutputStream = FileOutputStream(fileHere)
                    mDriveService.files()[file.id]
                        .executeMediaAndDownloadTo(outputStream)
                }
            }
        }
    }
}
