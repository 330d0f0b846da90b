/*
 * Unpacks the three backup archives that XGDDownload saved to the database path. The no-argument
 * unzip checks that each archive exists. It passes FilesZip.zip to unzip(path), which writes into
 * the databases folder, and passes ImagesZip.zip and VoiceNotes.zip to unZipImages, which targets
 * the note folder under Pictures and the Voice Notes external folder. Both loops hand each entry
 * to extractFile, which drops entries that resolve outside the target and copies the rest. A
 * missing archive is skipped, but a rethrown IOException ends the whole restore, so later archives
 * stay unextracted.
 */
package com.belnedor.googledrive

import android.content.Context
import android.os.Environment
import android.widget.TextView
import com.q61.note.gdX.GoogleDrive
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Paths
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class XGDUnzip(
    val context: Context,
    val activity: GoogleDrive,
    val counter: TextView
) {
    fun unzip(){
        //Unzip zip files here for restoration

        //For unzipping
        val targetpath = context.getDatabasePath("FilesZip.zip").path
        val targetpathImages = context.getDatabasePath("ImagesZip.zip").path
        val targetpathAudios = context.getDatabasePath("VoiceNotes.zip").path
        if (context.getDatabasePath("FilesZip.zip").exists()) {
            unzip(targetpath)
        }

        //Unzip Images
        val picturesDirectory: java.io.File =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val filesDirec = java.io.File(picturesDirectory, "note")
        // Paths.get(...).toAbsolutePath() only builds the path string and drops the trailing
        // slash. The folder may not exist yet, and unZipImages creates it.
        val unzipTargetpathImages = Paths.get(filesDirec.path + "/").toAbsolutePath().toString()

        if (context.getDatabasePath("ImagesZip.zip").exists()) {
            unZipImages(targetpathImages, unzipTargetpathImages)
        }

        //Unzip Audios
        val audioDirec: java.io.File = context.getExternalFilesDir("Voice Notes")!!
        val unZipAudios = Paths.get(audioDirec.path + "/").toAbsolutePath().toString()

        if (context.getDatabasePath("VoiceNotes.zip").exists()) {
            // The audio archive reuses unZipImages because the extraction is the same apart from
            // the destination folder.
            unZipImages(targetpathAudios, unZipAudios)
        }
    }
    /**
     * Extracts every entry flat into destDirectory. mkdir creates only the last path level, so
     * nested entry paths whose parent folders do not exist fail with an IOException. The catch
     * then stops the rest of the archive and passes the failure on.
     */
    private fun unZipImages(zipFilePath: String, destDirectory: String) {
        try {
            val fis = FileInputStream(zipFilePath)
            val zis = ZipInputStream(fis)
            var entry = zis.nextEntry
            while (entry != null) {
                var destDir = java.io.File(destDirectory)
                if (!destDir.exists()) {
                    destDir.mkdir()
                }
                extractFile(
                    zis, destDirectory + java.io.File.separator + entry.name, entry, destDirectory
                )
                zis.closeEntry()
                entry = zis.nextEntry
            }
            zis.close()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Extracts an archive into dataDir/databases, overwriting any file there with the same entry
     * name.
     */
    @Throws(IOException::class)
    fun unzip(zipFilePath: String) {
        try {
            val fis = FileInputStream(zipFilePath)
            val zis = ZipInputStream(fis)
            var entry = zis.nextEntry
            while (entry != null) {
                // This path is rebuilt for every entry but is always the same, so mkdir can only
                // run on the first entry.
                val destDirectory = context.applicationInfo.dataDir + "/databases"
                var destDir = java.io.File(destDirectory)
                if (!destDir.exists()) {
                    destDir.mkdir()
                }
                extractFile(
                    zis, destDirectory + java.io.File.separator + entry.name, entry, destDirectory
                )
                // When extractFile returned without reading, closeEntry discards that entry's data
                // so that nextEntry lands on the next header.
                zis.closeEntry()
                entry = zis.nextEntry
            }
            zis.close()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Copies the current entry to filePath in 8192-byte chunks. read returns -1 at the end of this
     * entry, not of the whole archive. In the canonical path check, destDirectory /x with entry
     * ../y gives destFilePath /y, which lacks the /x/ prefix, so that entry is dropped without an
     * error. Callers build filePath from the same directory and entry name as destFile.
     */
    private fun extractFile(
            zipIn: ZipInputStream, filePath: String,
            ze: ZipEntry, destDirectory: String
    ) {
        //the ZipSlip problem Fix: entries resolving outside the target directory are skipped
        val targetDirectory = java.io.File(destDirectory)
        val destFile = java.io.File(targetDirectory, ze.name)
        val destDirPath = targetDirectory.canonicalPath
        val destFilePath = destFile.canonicalPath
        if (!destFilePath.startsWith(destDirPath + java.io.File.separator)) {
            return
        }
        val bos = BufferedOutputStream(FileOutputStream(filePath))
        val bytesIn = ByteArray(8192)
        var read: Int
        while (zipIn.read(bytesIn).also { read = it } != -1) {
            bos.write(bytesIn, 0, read)
        }
        bos.close()
    }

    private fun deleteDir(dir: java.io.File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children: Array<String>? = dir.list()
            for (i in children?.indices!!) {
                val success = deleteDir(java.io.File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        // The directory is now empty so delete it
        return dir!!.delete()
    }
}
