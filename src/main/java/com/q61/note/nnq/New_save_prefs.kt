/*
 * Stores a fresh random key string and the user type in two preference files, which getKeyNew and
 * getTypeNew read back.
 */
package com.q61.note.nnq

import android.content.Context

import org.apache.commons.lang3.RandomStringUtils

import java.security.SecureRandom

fun saveToPrefsNew(context: Context, userType: Int) {
    // Every call overwrites the previous key with a new one.
    val newStringMatter = generateNewStringMatter()
    val sharedPreferences = context.getSharedPreferences("nnq", Context.MODE_PRIVATE)
    val startupPreferences = context.getSharedPreferences("database", Context.MODE_PRIVATE)
    sharedPreferences.edit()
        .putString("key", newStringMatter)
        .apply()
    startupPreferences.edit()
        .putInt("userType", userType)
        .apply()
}

fun generateNewStringMatter(): String {
    // Alphanumeric key material drawn from a cryptographically strong source
    return RandomStringUtils.random(50, 0, 0, true, true, null, SecureRandom())
}
