// Stand-in for the Google Play services downloadable-fonts provider (authority
// com.google.android.gms.fonts, part of the device's Play services, not rebuilt). It answers
// FontsContract's query for a family name with the file <family, lower case, spaces as
// underscores>.ttf of the folder that the system property fonts.dir names (default: the project's
// src/main/res/font), and opens that file; a family with no file answers RESULT_CODE_FONT_NOT_FOUND.
// The host registers it as the package com.google.android.gms.
package com.google.android.gms.fonts

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.FontsContract.Columns
import java.io.File

class FontsProvider : ContentProvider() {
    /** The folder's files; a file's id is its place in this list. */
    private fun files() = File(System.getProperty("fonts.dir", "src/main/res/font")).listFiles().orEmpty().sorted()

    /** FontsContract's query: the selection's one argument is the request's family name. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
        MatrixCursor(arrayOf(Columns._ID, Columns.FILE_ID, Columns.TTC_INDEX, Columns.VARIATION_SETTINGS, Columns.WEIGHT,
            Columns.ITALIC, Columns.RESULT_CODE)).apply {
            // The whole argument becomes the file name, so a query that adds options to the family
            // name matches no file.
            val name = selectionArgs!![0].lowercase().replace(' ', '_') + ".ttf"
            val id = files().indexOfFirst { it.name == name }
            // Every match reports weight 400, not italic, TTC index 0, whatever the file holds;
            // Play services reports each font's own values.
            addRow(arrayOf(id, id, 0, null, 400, 0, if (id < 0) Columns.RESULT_CODE_FONT_NOT_FOUND else Columns.RESULT_CODE_OK))
        }

    /** The file of a query's answer, by its FILE_ID (content://com.google.android.gms.fonts/file/<id>). */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files()[ContentUris.parseId(uri).toInt()], ParcelFileDescriptor.MODE_READ_ONLY)

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
