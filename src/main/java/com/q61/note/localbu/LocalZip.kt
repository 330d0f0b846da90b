/*
 * Writes a backup archive to a content Uri: the database files named in zipper, the listed
 * preference files from shared_prefs, then every regular file under the Pictures note folder and
 * the Voice Notes directory. Each source is copied into its own entry through one shared buffer.
 * Every entry takes only the bare file name, so the archive is flat and LocalUnzip can route
 * entries by name and extension. The output stream is closed in finally, so the archive is
 * finished even when copying fails.
 */
package com.q61.note.localbu

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import com.google.api.client.http.FileContent
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * localPath is nullable, but zipper requires it to be set; a null value throws before anything is
 * written.
 */
class LocalZip (val context: Context, private val localPath: Uri?) {

    fun zipper() {
        // Each database is listed with its -shm and -wal companions so that data held in those
        // files is archived too; names with no file on disk are skipped.
        val dbNames = arrayListOf("BlockData", "BlockData-shm", "BlockData-wal", "CategoryData", "CategoryData-shm", "CategoryData-wal", "ItemData", "ItemData-shm", "ItemData-wal", "MainData", "MainData-shm", "MainData-wal", "CustomData", "CustomData-shm", "CustomData-wal")
        val sharedPrefs = arrayListOf("database.xml", "nnq.xml", "purchase.xml", "appinfo.xml", "app.xml")
        ZipManager.zipFileToLocal(dbNames, context, sharedPrefs, localPath!!)
    }

    object ZipManager {
        /**
         * 6144 bytes; one buffer is reused for every entry because each copy finishes before the
         * next one begins.
         */
        private const val BUFFER_SIZE = 6 * 1024

        @Throws(IOException::class)
        fun zipFileToLocal(files: ArrayList<String>, context: Context, sharedFiles: ArrayList<String>, localPath: Uri?): ZipEntry? {
            var origin: BufferedInputStream? = null
            val fileOutput = context.contentResolver.openOutputStream(localPath!!)
            val out = ZipOutputStream(BufferedOutputStream(fileOutput))
            // files to zip
            val picturesPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            val picturesNotePath = File(picturesPath, "note")
            val resourcesPath = Paths.get("${picturesNotePath.path}/")
            //Voice note path
            val vnResourcesPath = File(context.getExternalFilesDir("Voice Notes")!!.path)
            val resourcesPathVN = Paths.get("${vnResourcesPath.path}/")
            val data = ByteArray(BUFFER_SIZE)

            //shared pref path
            val shared_prefs = context.applicationInfo.dataDir + "/" + "shared_prefs"

            try {
                //database
                for (file in files) {
                    // getDatabasePath maps a bare name to a file in the app's database directory;
                    // FileContent only wraps it, and its file property hands back that same file.
                    val filu = context.getDatabasePath(file)
                    val newfile = FileContent("text/csv", filu)
                    val internetfile: java.io.File = newfile.file
                    if (internetfile.exists()) {
                        origin = BufferedInputStream(FileInputStream(internetfile), BUFFER_SIZE)

                        try {
                            val entry = ZipEntry(internetfile.name)
                            // putNextEntry closes the previous entry itself, so no closeEntry call
                            // is needed; the last entry is finished by out.close.
                            out.putNextEntry(entry)
                            var count: Int
                            while (origin!!.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                out.write(data, 0, count)
                            }
                        } finally {
                            origin!!.close()
                        }
                    }
                }

                //shared pref files
                for (file in sharedFiles) {
                    // Preference files are read from dataDir/shared_prefs, the same folder
                    // LocalUnzip writes them back to.
                    val filu = File(shared_prefs, file)
                    val newfile = FileContent("text/csv", filu)
                    val internetfile: java.io.File = newfile.file
                    if (internetfile.exists()) {
                        origin = BufferedInputStream(FileInputStream(internetfile), BUFFER_SIZE)

                        try {
                            val entry = ZipEntry(internetfile.name)
                            out.putNextEntry(entry)
                            var count: Int
                            while (origin!!.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                out.write(data, 0, count)
                            }
                        } finally {
                            origin!!.close()
                        }
                    }
                }

                if (Files.exists(resourcesPath)) {
                    // Files.walk descends into subfolders and includes the root, and the filter
                    // keeps regular files only. Entries take just the file name, so two files with
                    // the same name in different subfolders give a duplicate entry;
                    // ZipOutputStream then throws ZipException, which ends the backup.
                    Files.walk(resourcesPath).filter(Files::isRegularFile).forEach {
                        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(
                            it.toAbsolutePath().toString()
                        )
                        // The MIME type looked up from the extension is only stored in
                        // FileContent; neither the entry name nor its bytes depend on it.
                        val googleFile: FileContent = FileContent(
                            MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault())),
                            it.toFile()
                        )
                        val internetfile: java.io.File = googleFile.file
                        if(internetfile.exists()) {

                            origin = BufferedInputStream(FileInputStream(it.toFile()), BUFFER_SIZE)
                            try {
                                val entry = ZipEntry(internetfile.name)
                                out.putNextEntry(entry)
                                var count: Int
                                while (origin!!.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                    out.write(data, 0, count)
                                }
                            } finally {
                                origin!!.close()
                            }
                        }
                    }
                }

                //voice note
                if (Files.exists(resourcesPathVN)) {
                    // On restore, LocalUnzip routes entries whose names contain .mp3 back to Voice
                    // Notes.
                    Files.walk(resourcesPathVN).filter(Files::isRegularFile).forEach {
                        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(
                            it.toAbsolutePath().toString()
                        )
                        val googleFile: FileContent = FileContent(
                            MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault())),
                            it.toFile()
                        )
                        val internetfile: java.io.File = googleFile.file
                        if(internetfile.exists()) {
                            origin = BufferedInputStream(FileInputStream(it.toFile()), BUFFER_SIZE)
                            try {
                                val entry = ZipEntry(internetfile.name)
                                out.putNextEntry(entry)
                                var count: Int
                                while (origin!!.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                    out.write(data, 0, count)
                                }
                            } finally {
                                origin!!.close()
                            }
                        }
                    }
                }
            } finally {
                // Closing finishes the last entry, writes the zip's central directory and closes
                // the Uri's stream.
                out.close()
            }
            // Every call that completes returns null, so the result carries no entry.
            return null
        }
    }
}
