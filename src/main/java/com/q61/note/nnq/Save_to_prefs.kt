/*
 * Serializes the Storable to JSON under "key" in "database", the entry getStorable reads back.
 */
package com.q61.note.nnq

import android.content.Context

import com.google.gson.Gson

fun saveToPrefs(context: Context, storable: Storable) {
    val json = Gson().toJson(storable)

    context.getSharedPreferences("database", Context.MODE_PRIVATE)
        .edit()
        .putString("key", json)
        .apply()
}
