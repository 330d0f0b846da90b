/*
 * Restores a backup archive read through a content Uri by streaming its entries in order and
 * routing each one by name. Picture files go to the note folder under Pictures, .mp3 files go to
 * Voice Notes, five fixed preference names go to shared_prefs, and anything else goes to the
 * databases directory. unzipX runs the loop, entryFilePath turns an entry name into a path that
 * must stay inside its target folder, and extractFile copies the current entry's bytes, which must
 * happen before nextEntry is called.
 */
package com.q61.note.localbu

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Paths
import java.util.zip.ZipInputStream

/**
 * activity is used only for its Pictures directory; context supplies the Voice Notes directory,
 * the content resolver and the data directory.
 */
class LocalUnzip(val context: Context, val activity: LocalBR, val uri: Uri) {

    fun unzip(){
        unzipX(uri)
    }

    fun unzipX(uri: Uri) {
        //external files, picture and voice notes
        val externalFilesPath: File = context.getExternalFilesDir("Voice Notes")!!
        // Absolute path string of the Voice Notes folder, used both to create the folder and as
        // the base passed to entryFilePath.
        val zipFilePathVN: String = Paths.get("${externalFilesPath.path}/").toAbsolutePath().toString()
        val externalPictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val picturesPath = File(externalPictures, "note")
        val zipFilePath: String = Paths.get("${picturesPath.path}/").toAbsolutePath().toString()

        //shared pref path
        val shared_prefs = context.applicationInfo.dataDir + "/shared_prefs"

        //shared Databases path
        val shared_database = context.applicationInfo.dataDir + "/databases"

        try {
            val inputStream = context.contentResolver.openInputStream(uri) //open file path from local
            var zipIn = ZipInputStream(inputStream)
            // nextEntry returns null when no entries remain, so an empty archive skips the loop
            // and only closes the stream.
            var entry = zipIn.nextEntry

            // Branches are tried top to bottom and the first match wins, so an entry named
            // a.png.mp3 is stored as a picture; each extracting branch must advance entry, or the
            // loop would see the same entry again.
            while (entry != null) {
                when {
                    // contains matches the extension anywhere in the name and is case sensitive,
                    // so IMG.PNG is not caught by these branches.
                    entry.name.contains(".webp") -> {
                        val dir = File(zipFilePath)
                        if (!dir.exists()) {
                            // mkdir creates only this last folder level; if the folder is still
                            // missing, FileOutputStream in extractFile throws and the restore
                            // stops.
                            dir.mkdir()
                        }
                        val filePath =
                            entryFilePath(zipFilePath, entry.name)
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    // Both spellings are listed because a name ending in .jpeg does not contain
                    // .jpg.
                    entry.name.contains(".jpg") || entry.name.contains(".jpeg") -> {
                        val dir = File(zipFilePath)
                        if (!dir.exists()) {
                            dir.mkdir()
                        }
                        val filePath =
                            entryFilePath(zipFilePath, entry.name)
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name.contains(".png") -> {
                        val dir = File(zipFilePath)
                        if (!dir.exists()) {
                            dir.mkdir()
                        }
                        val filePath =
                            entryFilePath(zipFilePath, entry.name)
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name.contains(".mp3") -> { //Voice Notes
                        val dir = File(zipFilePathVN)
                        if (!dir.exists()) {
                            dir.mkdir()
                        }
                        val filePath =
                            entryFilePath(zipFilePathVN, entry.name)
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    // Preference files match only by exact root-level name and skip entryFilePath
                    // because the name is fixed; shared_prefs is not created here, so a missing
                    // folder makes extractFile throw.
                    entry.name == "database.xml" -> {
                        val filePath =
                            shared_prefs + File.separator + entry.name
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name == "appinfo.xml" -> {
                        val filePath =
                            shared_prefs + File.separator + entry.name
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name == "purchase.xml" -> {
                        val filePath =
                            shared_prefs + File.separator + entry.name
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name == "nnq.xml" -> {
                        val filePath =
                            shared_prefs + File.separator + entry.name
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name == "app.xml" -> {
                        val filePath =
                            shared_prefs + File.separator + entry.name
                        extractFile(zipIn, filePath)
                        zipIn.closeEntry()
                        entry = zipIn.nextEntry
                    }
                    entry.name == "database.xml" ||  entry.name == "nnq.xml" -> {}

                    else -> {
                        if(!entry.name.contains(".webp")){
                            if(!entry.name.contains(".jpg")){
                                if(!entry.name.contains(".png")){
                                    val dir = File(shared_database)
                                    if (!dir.exists()) {
                                        dir.mkdir()
                                    }
                                    val filePath =
                                        entryFilePath(shared_database, entry.name)
                                    extractFile(zipIn, filePath)
                                    zipIn.closeEntry()
                                    entry = zipIn.nextEntry
                                }
                            }
                        }

                    }
                }
            }
            // This is reached only on success. After an IOException the trace is printed and the
            // exception is passed on, so the caller reports the failed restore; entries already
            // extracted stay on disk and later ones are not written.
            zipIn.close()

        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }

    }

    /**
     * Canonical paths resolve .. segments and symbolic links before the prefix test. Example: base
     * /data/app/databases with entry ../shared_prefs/a.xml gives /data/app/shared_prefs/a.xml,
     * which lacks the prefix /data/app/databases/ and is rejected; an entry resolving to the base
     * itself fails too, because the separator is part of the prefix.
     */
    @Throws(IOException::class)
    private fun entryFilePath(baseDir: String, entryName: String): String {
        val base = File(baseDir).canonicalFile
        val target = File(base, entryName).canonicalFile
        if (!target.path.startsWith(base.path + File.separator)) {
            throw IOException("Zip entry outside of target directory: $entryName")
        }
        return target.path
    }

    /**
     * Extracts a zip entry (file entry)
     */
    @Throws(IOException::class)
    private fun extractFile(zipIn: ZipInputStream, filePath: String) {
        // Creates or truncates the file and copies in 8 KB chunks until read returns -1, which
        // ZipInputStream does at the end of the current entry, so the caller can then move to the
        // next one.
        val out = BufferedOutputStream(FileOutputStream(filePath))
        val bytesIn = ByteArray(8192)
        var read = 0

        while (zipIn.read(bytesIn).also { read = it } != -1) {
            out.write(bytesIn, 0, read)
        }

        out.close()
    }

    /**
     * Deletes children depth first, since File.delete removes only empty directories, and returns
     * false at the first failure, leaving the remaining children in place.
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
