/*
 * Sends a backup to the Drive app data folder: four preference XML files from shared_prefs and
 * three zip archives from the database path, each created as a new Drive file. The seven uploads
 * run in a fixed sequence, and each execute blocks until it finishes. The first IOException, such
 * as a missing local file or a network error, ends the method, and files already sent stay on
 * Drive. Earlier backups are not replaced, so XGDDownload lists by createdTime and lets the newest
 * copy of each name win.
 */
package com.belnedor.googledrive

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.q61.note.R
import com.q61.note.gdX.GoogleDrive
import java.io.IOException
import java.util.Collections

class XGDUpload(
    val context: Context,
    val activity: GoogleDrive,
    private val loader: ConstraintLayout,
    private val mDriveService: Drive,
    private val counter: TextView
) {
    @Throws(IOException::class)
    fun upload() {
        counter.text = context.getString(R.string.start4)
        // appDataFolder is Drive's hidden per-app space. Using it as the parent keeps the backup
        // out of the user's visible Drive and matches the space that XGDDownload lists.
        val parents: List<String> = Collections.singletonList("appDataFolder")
        var mediaContent: FileContent
        var file: File

        //database.xml
        file = File()
            .setParents(parents)
            .setMimeType("text/csv")
            .setName("database.xml")
        // FileContent reads the local file when execute runs, so the file must exist at that
        // moment. The text/csv type is only metadata and does not change the XML bytes.
        mediaContent = FileContent(
            "text/csv", java.io.File(
                java.io.File(
                    context.applicationInfo.dataDir,
                    "shared_prefs"
                ), "database.xml"
            )
        )
        // create always adds a new file, even when one named database.xml is already there, so
        // every upload adds one more copy of each name.
        mDriveService.files().create(file, mediaContent).execute()

        //appinfo.xml
        file = File()
            .setParents(parents)
            .setMimeType("text/csv")
            .setName("appinfo.xml")
        mediaContent = FileContent(
                "text/csv", java.io.File(
                java.io.File(
                    context.applicationInfo.dataDir,
                    "shared_prefs"
                ), "appinfo.xml"
            )
        )
        mDriveService.files().create(file, mediaContent).execute()

        //nnq.xml
        file = File()
            .setParents(parents)
            .setMimeType("text/csv")
            .setName("nnq.xml")
        mediaContent = FileContent(
                "text/csv", java.io.File(
                java.io.File(
                    context.applicationInfo.dataDir,
                    "shared_prefs"
                ), "nnq.xml"
            )
        )
        mDriveService.files().create(file, mediaContent).execute()

        //purchase.xml
        file = File()
            .setParents(parents)
            .setMimeType("text/csv")
            .setName("purchase.xml")
        mediaContent = FileContent(
            "text/csv", java.io.File(
                java.io.File(
                    context.applicationInfo.dataDir,
                    "shared_prefs"
                ), "purchase.xml"
            )
        )
        mDriveService.files().create(file, mediaContent).execute()

        //Zipped files FilesZip.zip
        file = File()
            .setParents(parents)
            .setMimeType("application/zip")
            .setName("FilesZip.zip")
        // The archive must already exist at this database path, because upload only sends it and
        // never builds it.
        mediaContent = FileContent("application/zip", context.getDatabasePath("FilesZip.zip"))
        mDriveService.files().create(file, mediaContent).execute()

        //Zipped Full Images ImagesZip.zip
        file = File()
            .setParents(parents)
            .setMimeType("application/zip")
            .setName("ImagesZip.zip")
        mediaContent = FileContent("application/zip", context.getDatabasePath("ImagesZip.zip"))
        mDriveService.files().create(file, mediaContent).execute()

        //Zipped Audios VoiceNotes.zip
        file = File()
            .setParents(parents)
            .setMimeType("application/zip")
            .setName("VoiceNotes.zip")
        mediaContent = FileContent("application/zip", context.getDatabasePath("VoiceNotes.zip"))
        mDriveService.files().create(file, mediaContent).execute()

        // This line is reached only if all seven create calls succeed.
        counter.text = context.getString(R.string.alldone)
    }
}
