/*
 * Reads the JSON that saveToPrefs writes to the "database" preferences and parses it into a
 * Storable, returning null when the value is absent or unparseable.
 */
package com.q61.note.nnq

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

fun getStorable(context: Context): Storable? {
    val sharedPreferences = context.getSharedPreferences("database", Context.MODE_PRIVATE)
    val key = sharedPreferences.getString("key", null)
    // Missing and blank values both mean nothing has been saved yet.
    if (key == null || key.isBlank()) return null
    var storable: Storable?
    try {
        storable = Gson().fromJson(key, object : TypeToken<Storable>() {}.type)
    } catch (e: JsonSyntaxException) {
        storable = null
    }
    return storable
}
