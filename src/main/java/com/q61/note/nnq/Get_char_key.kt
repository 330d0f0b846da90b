/*
 * Derives the database passphrase from key material and a type number, through generateSecretKey.
 */
package com.q61.note.nnq

import android.content.Context

/**
 * Turns key material into the database passphrase: a PBKDF2 key over the chars, salted with the
 * type, written as hex. Nothing is read from the Context or the device, so the same chars give the
 * same passphrase on any Context and on any device (the key prefs and the database files travel in
 * backups).
 */
fun getCharKey(key: CharArray, context: Context, type: Int): CharArray {
    // A different type gives a different salt, so each type gets its own passphrase from the same
    // chars.
    return key.generateSecretKey("nnq$type".toByteArray()).encoded.toHex().toCharArray()
}
