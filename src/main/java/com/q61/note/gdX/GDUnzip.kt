/*
 * Unpacks a backup archive stored at the database path named filename and routes each entry by
 * name. Images go to external Pictures/note, mp3 files to the external Voice Notes folder, five
 * known XML names to shared_prefs and everything else to databases. unzip only checks that the
 * archive exists before passing its path to unzipX, which walks the ZipInputStream once, entry by
 * entry. Each branch must close its entry and advance to the next one itself, since the loop has
 * no other step.
 */
package com.q61.note.gdX

import android.content.Context
import android.os.Environment
import android.widget.TextView
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Paths
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class GDUnzip (
    val context: Context,
    val activity: GoogleDrive,
    val counter: TextView,
    val filename: String
) {
    fun unzip() {
        val zipFilePath = context.getDatabasePath(filename).path

        val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val dirFiles = File(path!!, "note").path+"/"
        val destDirectoryFiles: String = Paths.get(dirFiles).toAbsolutePath().toString()

        // A missing archive is skipped silently, leaving all local data unchanged.
        if (context.getDatabasePath(filename).exists()){
            unzipX(zipFilePath)
        }
    }
    fun unzipX(zipFilePath: String) {
        val pathV = context.getExternalFilesDir("Voice Notes")
        val destDirectoryVoice = Paths.get(pathV!!.path+"/").toAbsolutePath().toString()

        val path = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val dirFiles = File(path!!, "note").path+"/"
        val destDirectoryFiles: String = Paths.get(dirFiles).toAbsolutePath().toString()

        // Built from dataDir so preference XML and database files land in the app's standard
        // shared_prefs and databases folders, overwriting the files already there.
        val destDirectoryPrefs = context.applicationInfo.dataDir+"/shared_prefs"
        val destDirectoryDB = context.applicationInfo.dataDir+"/databases"

        try {
            val fis = FileInputStream(zipFilePath)
            val zipIn = ZipInputStream(fis)
            var entry: ZipEntry? = zipIn.nextEntry
            while (entry != null) {
                when {
                    // Matching is by substring, not suffix: an entry named x.png.db also counts as
                    // an image, and the first matching branch wins.
                    entry.name.contains(".webp")
                            || entry.name.contains(".jpg")
                            || entry.name.contains(".png")-> { // images
                        val dir = File(destDirectoryFiles)
                        if (!dir.exists()) dir.mkdir()
                        val filePath = destDirectoryFiles + File.separator + entry.name
                        // An entry whose name resolves outside the target folder, such as
                        // ../x.png, is not written but is still closed and passed over.
                        if (isInsideDir(destDirectoryFiles, filePath)) extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name.contains(".mp3") -> { // mp3
                        val dir = File(destDirectoryVoice)
                        if (!dir.exists()) dir.mkdir()
                        val filePath = destDirectoryVoice + File.separator + entry.name
                        if (isInsideDir(destDirectoryVoice, filePath)) extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    // The five exact XML names go to shared_prefs without the inside-folder check;
                    // a name like sub/app.xml does not match and falls to the databases branch.
                    entry.name == "database.xml" -> {
                        val filePath = destDirectoryPrefs + File.separator + entry.name
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name == "appinfo.xml" -> {
                        val filePath = destDirectoryPrefs + File.separator + entry.name
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name == "purchase.xml" -> {
                        val filePath = destDirectoryPrefs + File.separator + entry.name
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name == "nnq.xml" -> {
                        val filePath = destDirectoryPrefs + File.separator + entry.name
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name == "app.xml" -> {
                        val filePath = destDirectoryPrefs + File.separator + entry.name
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name == "database.xml" || entry.name == "nnq.xml" -> {}
                    else -> {
                        // everything else goes to the databases folder
                        if (!entry.name.contains(".webp")
                                && !entry.name.contains(".jpg")
                                && !entry.name.contains(".png")) {
                            // Any other name, for example notes.db, is extracted under databases
                            // after the same inside-folder check.
                            val dir = File(destDirectoryDB)
                            if (!dir.exists()) dir.mkdir()
                            val filePath = destDirectoryDB + File.separator + entry.name
                            if (isInsideDir(destDirectoryDB, filePath)) extractFile(zipIn, filePath)
                            zipIn.closeEntry()
                            entry = zipIn.nextEntry
                        }
                    }
                }
            }
            zipIn.close()
        } catch (e: IOException) {
            // The error is logged and rethrown so the caller sees the failure; files already
            // extracted stay in place.
            e.printStackTrace()
            throw e
        }
    }

    @Throws(IOException::class)
    private fun isInsideDir(destDirectory: String, filePath: String): Boolean {
        // Canonical paths resolve .. before comparing: /a/note/../x.png becomes /a/x.png, which no
        // longer starts with /a/note/.
        val base = File(destDirectory).canonicalPath
        val target = File(filePath).canonicalPath
        // The trailing separator stops a sibling such as /a/note2 from passing as inside /a/note,
        // and it also rejects the folder path itself.
        return target.startsWith(base + File.separator)
    }

    @Throws(IOException::class)
    private fun extractFile(zipIn: ZipInputStream, filePath: String) {
        // Copies only the current entry, because ZipInputStream.read returns -1 at the end of the
        // entry rather than the archive; the target file is created or truncated.
        val bos = BufferedOutputStream(FileOutputStream(filePath))
        val bytesIn = ByteArray(8192)
        var read = 0
        while (zipIn.read(bytesIn).also { read = it } != -1) {
            bos.write(bytesIn, 0, read)
        }
        bos.close()
    }

    /**
     * Deletes children first, because File.delete fails on a non-empty folder, and returns false
     * at the first failure.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }
}
