package com.q61.note.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Starts the system camera to save a full-size photo into this app's external pictures folder.
 */
class Camera(val context: Activity) {

    /**
     * Set only after createImageFile succeeds; reading it before the first capture throws.
     */
    lateinit var currentPhotoPath: String
    fun dispatchTakePictureIntent(REQUEST_IMAGE_CAPTURE: Int) {
        // resolveActivity returns null when no camera app exists, and then nothing is started.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(context.packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority string has to match a FileProvider entry in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri =
                        FileProvider.getUriForFile(
                            context,
                            "com.example.android.fileprovider",
                            it
                        )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The camera app writes into photoURI, so the result intent may not carry
                    // image data; read the file through currentPhotoPath instead.
                    context.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }



    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Returns null when shared storage is not available; the !! then throws
        // NullPointerException, which the IOException catch above does not handle.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a unique number after the prefix, such as
        // WN_20240101_120000_123.webp, so two shots in the same second do not clash.
        return File.createTempFile("WN_${timeStamp}_", ".webp", storageDir!!)
            .apply {
                        // Remember the path of the new file
                currentPhotoPath = absolutePath
            }
    }
}
