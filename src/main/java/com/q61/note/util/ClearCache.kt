/*
 * Empties the app's cache directory. clearCache deletes each top-level entry and logs a running
 * byte total. deleteCache then removes whatever remains through a recursive walk and logs how many
 * entries are left.
 */
package com.q61.note.util

import android.content.Context
import android.util.Log
import java.io.File

class ClearCache {
    fun clearCache(context: Context) {
        context.cacheDir.delete()
        var size: Long = 0
        // The size is cumulative; for example, files of 100 and 250 bytes log 100* and then 350*.
        for (file in context.cacheDir.listFiles()) {
            size += file.length()
            file.delete()
            Log.i("CheckGDError1", "$size*")
        }
    }

    // deletes cache files/directories
    fun deleteCache(context: Context) {
        clearCache(context)
        try {
            deleteDir(context.cacheDir)
            Log.i("CheckGDError2", context.cacheDir.listFiles().size.toString() + "*")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Deletes File | Directory recursive
    private fun deleteDir(dir: File?): Boolean {
        // Children are deleted before their directory, and the walk stops at the first failed
        // delete, returning false.
        return if (dir != null && dir.isDirectory) {
            for (child in dir.list()) {
                val success = deleteDir(File(dir, child))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }
}
