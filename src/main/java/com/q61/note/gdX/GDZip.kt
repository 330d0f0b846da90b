/*
 * Packs the app's databases, preference files, note images and voice recordings into ZIP archives.
 * GDZip.zipper is the entry point. It always writes one archive into the app's database directory
 * through ZipManager.zipFile. When lo is set, it also builds a second archive from the same
 * sources and writes it to a caller-chosen Uri through ZipManager.zipFileToLocal. Both writers
 * read the four sources in the same order, copy each existing file through a reused 6 KiB buffer
 * and store every entry under its bare file name.
 */
package com.q61.note.gdX

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.TextView
import com.google.api.client.http.FileContent
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Holds the inputs for one backup run. file is the archive name inside the database directory, and
 * localPath must be non-null whenever lo is true.
 */
class GDZip(val context: Context, val activity: GoogleDrive, private val file: String, private val counter: TextView, private val localPath: Uri?,
            val lo: Boolean) {

    /**
     * Both writes run one after the other on the calling thread, so this blocks until every file
     * is copied. An IOException from either write propagates to the caller.
     */
    fun zipper() {
        // Each database is listed with its SQLite -shm and -wal companions so pages still in the
        // write-ahead log are captured too. Names missing on disk are skipped by the writers, so
        // the list may name databases that were never created.
        val dbFileList = arrayListOf("BlockData", "BlockData-shm", "BlockData-wal",
            "CategoryData", "CategoryData-shm", "CategoryData-wal",
            "ItemData", "ItemData-shm", "ItemData-wal",
            "MainData", "MainData-shm", "MainData-wal",
            "CustomData", "CustomData-shm", "CustomData-wal")
        // These names are resolved against the app's shared_prefs folder, where Android keeps
        // SharedPreferences as XML; missing ones are skipped the same way.
        val sharedPrefList = arrayListOf("database.xml", "nnq.xml", "purchase.xml", "appinfo.xml", "app.xml")

        // The activity serves as the Context for resolving every path. FileOutputStream truncates,
        // so this overwrites any earlier archive of the same name.
        ZipManager.zipFile(dbFileList, file, activity, sharedPrefList)

        // The local copy starts only after the first archive is closed and re-reads every source.
        // localPath!! throws NullPointerException if lo is true with no Uri.
        if (lo) {
            ZipManager.zipFileToLocal(dbFileList, activity, sharedPrefList, localPath!!)
        }
    }

    /**
     * Stateless holder for the two writers, which differ only in where the bytes go: a file in the
     * database directory or a stream opened on a content Uri.
     */
    object ZipManager {
        /**
         * 6 × 1024 = 6144 bytes; each writer allocates one array of this size and reuses it for
         * every entry.
         */
        private const val BUFFER_SIZE = 1024 * 6

        // The archive is written into the app's database directory under the given name.
        @Suppress("BlockingMethodInNonBlockingContext")
        fun zipFile(files: ArrayList<String>, databaseName: String?, context: Context, sharedFiles: ArrayList<String>): ZipEntry? {
            // Chains file → buffer → ZipOutputStream, then appends database files, preference
            // files, every regular file under Pictures/note and every regular file under Voice
            // Notes, in that order. Every path that returns gives null, so the archive on disk is
            // the only output. An IOException from any entry ends the run, and the finally still
            // closes the ZIP over the entries written so far.
            val outPath = context.getDatabasePath(databaseName)
            val localFile = FileOutputStream(outPath)
            val buffer = BufferedOutputStream(localFile)
            val zipStream = ZipOutputStream(buffer)
            // getExternalFilesDir returns null when shared storage is unavailable, so the !! makes
            // the backup fail with NullPointerException then.
            val text = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            val images = Paths.get(File(text, "note").path + "/")
            val audio = context.getExternalFilesDir("Voice Notes")!!
            val audios = Paths.get(audio.path + "/")
            val data = ByteArray(BUFFER_SIZE)

            val appDirectory = context.applicationInfo.dataDir
            val prefDirectory = File(appDirectory, "shared_prefs")

            try {
                for (file in files) {
                    val fileToSave = context.getDatabasePath(file)
                    // FileContent only wraps the File, and .file hands back that same File, so the
                    // check below asks whether the database file exists.
                    val fileName = FileContent("text/csv", fileToSave).file
                    if (fileName.exists()) {
                        val input = BufferedInputStream(FileInputStream(fileName), BUFFER_SIZE)
                        try {
                            // Only the bare name is stored, so entries have no folders. Reusing a
                            // name makes putNextEntry throw ZipException, which ends the run.
                            val entry = ZipEntry(fileName.name)
                            zipStream.putNextEntry(entry)
                            var count: Int
                            // read returns the bytes placed in data, or -1 at end of file. A
                            // 10000-byte file is typically copied as 6144 then 3856 bytes. Writing
                            // only count bytes keeps stale buffer contents out of the archive.
                            while (input.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                zipStream.write(data, 0, count)
                            }
                        } finally {
                            // Each source is closed in its own finally, even if the copy fails;
                            // the next putNextEntry closes the current entry.
                            input.close()
                        }
                    }
                }

                for (preFile in sharedFiles) {
                    // For example, app.xml resolves to <dataDir>/shared_prefs/app.xml.
                    val fileToSave = File(prefDirectory, preFile)
                    val fileName = FileContent("text/csv", fileToSave).file
                    if (fileName.exists()) {
                        val input = BufferedInputStream(FileInputStream(fileName), BUFFER_SIZE)
                        try {
                            val entry = ZipEntry(fileName.name)
                            zipStream.putNextEntry(entry)
                            var count: Int
                            while (input.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                zipStream.write(data, 0, count)
                            }
                        } finally {
                            input.close()
                        }
                    }
                }

                // Files.walk recurses into subfolders. Images at note/a/x.jpg and note/b/x.jpg
                // would both become entry x.jpg and trigger the duplicate-name exception.
                if (Files.exists(images)) {
                    Files.walk(images)
                        .filter { Files.isRegularFile(it) }
                        .forEach { path: Path ->
                            val mime = MimeTypeMap.getFileExtensionFromUrl(path.toAbsolutePath().toString())
                            // The extension is lowercased before the MIME lookup, so photo.JPG is
                            // looked up as jpg. The type only feeds the FileContent wrapper.
                            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mime.lowercase(Locale.getDefault()))
                            val fileName = FileContent(mimeType, path.toFile()).file
                            if (fileName.exists()) {
                                val input = BufferedInputStream(FileInputStream(path.toFile()), BUFFER_SIZE)
                                try {
                                    val entry = ZipEntry(fileName.name)
                                    zipStream.putNextEntry(entry)
                                    var count: Int
                                    while (input.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                        zipStream.write(data, 0, count)
                                    }
                                } finally {
                                    input.close()
                                }
                            }
                        }
                }

                // Recordings follow the same steps as images and come after them, so an audio file
                // sharing a name with any earlier entry also ends the run.
                if (Files.exists(audios)) {
                    Files.walk(audios)
                        .filter { Files.isRegularFile(it) }
                        .forEach { path: Path ->
                            val mime = MimeTypeMap.getFileExtensionFromUrl(path.toAbsolutePath().toString())
                            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mime.lowercase(Locale.getDefault()))
                            val fileName = FileContent(mimeType, path.toFile()).file
                            if (fileName.exists()) {
                                val input = BufferedInputStream(FileInputStream(path.toFile()), BUFFER_SIZE)
                                try {
                                    val entry = ZipEntry(fileName.name)
                                    zipStream.putNextEntry(entry)
                                    var count: Int
                                    while (input.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                        zipStream.write(data, 0, count)
                                    }
                                } finally {
                                    input.close()
                                }
                            }
                        }
                }
            } finally {
                // Closing writes the archive's central directory and closes the buffered and file
                // streams beneath it; without it the file is not a readable ZIP.
                zipStream.close()
            }
            return null
        }

        /**
         * Same traversal and entry rules as zipFile, but the bytes go to a stream the
         * ContentResolver opens on fileUri; fileUri!! throws if it is null. The result is null
         * here as well.
         */
        @Suppress("BlockingMethodInNonBlockingContext")
        fun zipFileToLocal(files: ArrayList<String>, context: Context, sharedFiles: ArrayList<String>, fileUri: Uri?): ZipEntry? {
            val content = context.contentResolver
            // openOutputStream throws FileNotFoundException when the Uri cannot be opened for
            // writing, before any source is read.
            val out = content.openOutputStream(fileUri!!)
            val outStream = BufferedOutputStream(out)
            val zipOutByteStream = ZipOutputStream(outStream)
            val text = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            val images = Paths.get(File(text, "note").path + "/")
            val audio = context.getExternalFilesDir("Voice Notes")!!
            val audios = Paths.get(audio.path + "/")
            val data = ByteArray(BUFFER_SIZE)

            val appDirectory = context.applicationInfo.dataDir
            val prefDirectory = File(appDirectory, "shared_prefs")

            try {
                // Sources are read in the same order as in zipFile, so both archives list entries
                // alike when nothing changes between the two calls.
                for (file in files) {
                    val fileToSave = context.getDatabasePath(file)
                    val fileName = FileContent("text/csv", fileToSave).file
                    if (fileName.exists()) {
                        val input = BufferedInputStream(FileInputStream(fileName), BUFFER_SIZE)
                        try {
                            val entry = ZipEntry(fileName.name)
                            zipOutByteStream.putNextEntry(entry)
                            var count: Int
                            while (input.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                zipOutByteStream.write(data, 0, count)
                            }
                        } finally {
                            input.close()
                        }
                    }
                }

                for (preFile in sharedFiles) {
                    val fileToSave = File(prefDirectory, preFile)
                    val fileName = FileContent("text/csv", fileToSave).file
                    if (fileName.exists()) {
                        val input = BufferedInputStream(FileInputStream(fileName), BUFFER_SIZE)
                        try {
                            val entry = ZipEntry(fileName.name)
                            zipOutByteStream.putNextEntry(entry)
                            var count: Int
                            while (input.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                zipOutByteStream.write(data, 0, count)
                            }
                        } finally {
                            input.close()
                        }
                    }
                }

                if (Files.exists(images)) {
                    Files.walk(images)
                        .filter { Files.isRegularFile(it) }
                        .forEach { path: Path ->
                            val mime = MimeTypeMap.getFileExtensionFromUrl(path.toAbsolutePath().toString())
                            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mime.lowercase(Locale.getDefault()))
                            val fileName = FileContent(mimeType, path.toFile()).file
                            if (fileName.exists()) {
                                val input = BufferedInputStream(FileInputStream(path.toFile()), BUFFER_SIZE)
                                try {
                                    val entry = ZipEntry(fileName.name)
                                    zipOutByteStream.putNextEntry(entry)
                                    var count: Int
                                    while (input.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                        zipOutByteStream.write(data, 0, count)
                                    }
                                } finally {
                                    input.close()
                                }
                            }
                        }
                }

                // Audio again comes last, and nested folders are flattened to bare names just as
                // for images.
                if (Files.exists(audios)) {
                    Files.walk(audios)
                        .filter { Files.isRegularFile(it) }
                        .forEach { path: Path ->
                            val mime = MimeTypeMap.getFileExtensionFromUrl(path.toAbsolutePath().toString())
                            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mime.lowercase(Locale.getDefault()))
                            val fileName = FileContent(mimeType, path.toFile()).file
                            if (fileName.exists()) {
                                val input = BufferedInputStream(FileInputStream(path.toFile()), BUFFER_SIZE)
                                try {
                                    val entry = ZipEntry(fileName.name)
                                    zipOutByteStream.putNextEntry(entry)
                                    var count: Int
                                    while (input.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                                        zipOutByteStream.write(data, 0, count)
                                    }
                                } finally {
                                    input.close()
                                }
                            }
                        }
                }
            } finally {
                // The central directory is written only on this close, so the document at the Uri
                // becomes a complete ZIP only after it.
                zipOutByteStream.close()
            }
            return null
        }
    }

}
