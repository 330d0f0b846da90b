/*
 * Packs the app's database files, the note images and the voice notes into three zip archives,
 * FilesZip.zip, ImagesZip.zip and VoiceNotes.zip, stored in the database directory. XGDZip keeps
 * what its constructor receives, and zipper builds a list of names for each group and calls
 * ZipManager's three methods in that order. Each ZipManager method opens a ZipOutputStream on its
 * target file, copies every existing source file into an entry named after that file, in chunks of
 * up to 6 KiB, and closes the archive in a finally block. The image and voice note methods find
 * their files by walking the directory themselves.
 */
package com.q61.note.googledrive

import android.content.Context
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import com.q61.note.gdX.GoogleDrive
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class XGDZip {

    val context: Context
    val activity: GoogleDrive
    private val loader: ConstraintLayout
    private val counter: TextView
    private val mDriveService: Drive

    /**
     * Only stores the arguments, so zipper can be called as soon as the object exists.
     */
    constructor(context: Context, activity: GoogleDrive, loader: ConstraintLayout,mDriveService: Drive, counter: TextView) {
        this.context = context
        this.activity = activity
        this.loader = loader
        this.mDriveService = mDriveService
        this.counter = counter
    }

    // Packs the databases, the note images and the voice notes into three zip files in the database directory.
    @Throws(IOException::class)
    fun zipper(){

        // Each name is resolved through getDatabasePath. The -shm and -wal names are SQLite's
        // write-ahead companion files, so a database's recent changes go into the archive with it.
        // zipFile skips any name that has no file.
        val dbData : ArrayList<String> = arrayListOf("BlockData", "BlockData-shm", "BlockData-wal", "CategoryData", "CategoryData-shm", "CategoryData-wal", "ItemData", "ItemData-shm", "ItemData-wal", "MainData", "MainData-shm", "MainData-wal", "CustomData","CustomData-shm","CustomData-wal")
        val fZip= "FilesZip.zip"
        // FileOutputStream truncates an existing FilesZip.zip, so each run replaces the previous
        // archive instead of adding to it.
        ZipManager.zipFile(dbData,fZip,activity)

        val imgData: ArrayList<String> = ArrayList()
        val imgZip=  "ImagesZip.zip"
        // Files.walk throws if this directory does not exist, so it is created first when no image
        // has ever been saved.
        val path = Paths.get(File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note").path + "/")
        Files.createDirectories(path)
        // Files.walk recurses, so images in subfolders are collected too, but only their bare file
        // names are kept.
        Files.walk(path)
            .filter { x -> Files.isRegularFile(x) }.forEach { file -> imgData.add(file.fileName.toString()) }
        ZipManager.zipImages(imgData,imgZip,activity)

        val vnData: ArrayList<String> = ArrayList()
        val vnZip= "VoiceNotes.zip"
        // The !! throws a NullPointerException when getExternalFilesDir returns null, for example
        // when external storage is unavailable.
        val vnPath = Paths.get(activity.getExternalFilesDir("Voice Notes")!!.path + "/")
        Files.walk(vnPath)
            .filter{ x -> Files.isRegularFile(x) }.forEach { file -> vnData.add(file.fileName.toString()) }
        // No exception is caught in zipper, so a failure in an earlier archive stops the later
        // ones from being written.
        ZipManager.zipVN(vnData,vnZip,activity)

    }
    object ZipManager {
        /**
         * 6 × 1024 = 6144 bytes, used both as the copy buffer and as the BufferedInputStream size.
         */
        private const val BUFFER_SIZE = 6 * 1024
        @Throws(IOException::class)
        fun zipFile(files: ArrayList<String>, zipFile: String?, context: Context): ZipEntry? {
            val path = context.getDatabasePath(zipFile)
            val fos = FileOutputStream(path)
            val zipOut = ZipOutputStream(BufferedOutputStream(fos))
            try {
                var bytesRead: Int
                val bytesIn =
                    ByteArray(BUFFER_SIZE)
                for (filePath in files) {
                    // Wrapping the file in FileContent and reading .file back gives the same File.
                    // The "text/csv" type stays with the wrapper and never reaches the archive.
                    val file = FileContent("text/csv", context.getDatabasePath(filePath))
                    val fileToZip = file.file
                    // Missing names are skipped without error, so the archive can hold fewer than
                    // the 15 listed entries, or none.
                    if (fileToZip.exists()) {
                        val fis = FileInputStream(fileToZip)
                        val bis = BufferedInputStream(fis, BUFFER_SIZE)
                        try {
                            // The entry name has no directory part, so the archive is flat.
                            val ze = ZipEntry(fileToZip.name)
                            zipOut.putNextEntry(ze)
                            // Each read returns up to 6144 bytes, or -1 at the end of the file. A
                            // 10000-byte file, for instance, can arrive as 6144 and then 3856
                            // bytes, and only bytesRead bytes of the shared buffer are written
                            // each time.
                            while (bis.read(bytesIn, 0, BUFFER_SIZE).also { bytesRead = it } != -1) {
                                zipOut.write(bytesIn, 0, bytesRead)
                            }
                        } finally {
                            bis.close()
                        }
                    }
                }
            } finally {
                // Closing writes the zip's central directory and closes the buffered and file
                // streams beneath it. This also happens when a copy throws, so the file handle is
                // released.
                zipOut.close()
            }
            // Always returns null. The archive is on disk and the return value carries no entry.
            return null
        }

        @Throws(IOException::class)
        fun zipImages(files: ArrayList<String>, zipFile: String?, context: Context): ZipEntry? {
            val path: Path =
                Paths.get(File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note").path + "/")
            val f = context.getDatabasePath(zipFile)
            var bis: BufferedInputStream? = null
            val fos = FileOutputStream(f)
            val bos = BufferedOutputStream(fos)
            val zipOut = ZipOutputStream(bos)
            val bytesIn = ByteArray(BUFFER_SIZE)
            try {
                Files.walk(path)
                    .filter { x -> Files.isRegularFile(x) }.forEach { filePath ->
                        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath.toAbsolutePath().toString())
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
                        val file = FileContent(mimeType, filePath.toFile())
                        val fileToZip = file.file
                        if (fileToZip.exists()) {
                            val fis = FileInputStream(filePath.toFile())
                            bis = BufferedInputStream(fis, BUFFER_SIZE)
                            try {
                                // Only the bare name is used, so two images with the same name in
                                // different subfolders give the same entry name. putNextEntry then
                                // throws ZipException, and the finally blocks close the stream and
                                // the archive.
                                val ze = ZipEntry(fileToZip.name)
                                zipOut.putNextEntry(ze)
                                var bytesRead: Int
                                while (bis!!.read(bytesIn, 0, BUFFER_SIZE).also { bytesRead = it } != -1) {
                                    zipOut.write(bytesIn, 0, bytesRead)
                                }
                            } finally {
                                bis!!.close()
                            }

                        }
                    }
            } finally {
                zipOut.close()
            }
            return null
        }

        @Throws(IOException::class)
        fun zipVN(files: ArrayList<String>, zipFile: String?, context: Context): ZipEntry? {
            val path = Paths.get(context.getExternalFilesDir("Voice Notes")!!.path + "/")
            val f = context.getDatabasePath(zipFile)
            var bis: BufferedInputStream? = null
            val fos = FileOutputStream(f)
            val zipOut = ZipOutputStream(BufferedOutputStream(fos))
            val bytesIn =
                ByteArray(BUFFER_SIZE)
            try {
                // Same copy loop as zipImages, applied to the voice note directory. Every regular
                // file found is added whatever its extension.
                Files.walk(path)
                    .filter{ x -> Files.isRegularFile(x)}.forEach { filePath ->
                        val extension =
                            MimeTypeMap.getFileExtensionFromUrl(filePath.toAbsolutePath().toString())
                        val mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
                        val file = FileContent(mimeType,filePath.toFile())
                        val fileToZip = file.file
                        if (fileToZip.exists()) {
                            val fis = FileInputStream(filePath.toFile())
                            bis = BufferedInputStream(fis, BUFFER_SIZE)
                            try {
                                val ze = ZipEntry(fileToZip.name)
                                zipOut.putNextEntry(ze)
                                var bytesRead: Int
                                while (bis!!.read(bytesIn, 0, BUFFER_SIZE).also { bytesRead = it } != -1) {
                                    zipOut.write(bytesIn, 0, bytesRead)
                                }
                            } finally {
                                bis!!.close()
                            }
                        }
                    }
            } finally {
                zipOut.close()
            }
            // Like the other two methods, the result is the file written under the database
            // directory, not the returned value.
            return null
        }
    }
}
