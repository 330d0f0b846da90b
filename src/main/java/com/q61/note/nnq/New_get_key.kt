/*
 * Returns the string saveToPrefsNew stores in the "nnq" preferences; a missing or blank value
 * gives null.
 */
package com.q61.note.nnq

import android.content.Context

fun getKeyNew(context: Context): String? {
    val sharedPreferences = context.getSharedPreferences("nnq", Context.MODE_PRIVATE)
    val key = sharedPreferences.getString("key", null)
    if (key == null || key.isBlank()) return null
    return key
}
