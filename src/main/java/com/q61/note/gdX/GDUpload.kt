/*
 * Uploads the local file named file from the database path to Drive's hidden appDataFolder as a
 * zip, using a blocking execute call.
 */
package com.q61.note.gdX

import android.content.Context
import android.widget.TextView
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import java.util.Collections

class GDUpload (
    val context: Context,
    val activity: GoogleDrive,
    private val file: String,
    private val mDriveService: Drive,
    private val counter: TextView
){

    fun upload() {
        val parents = Collections.singletonList("appDataFolder")

        val metadata: File = File()
            .setParents(parents)
            .setMimeType("application/zip")
            .setName(file)

        val fileContent =
            FileContent("application/zip", context.getDatabasePath(file))

        // create always adds a new Drive file, so repeated uploads with the same name leave
        // several copies side by side.
        mDriveService!!.files().create(metadata, fileContent).execute()
    }

}
