/*
 * Holds the Base64 IV, encrypted key and salt that getRawByteKey decodes.
 */
package com.q61.note.nnq

data class Storable(
    val iv: String,
    val key: String,
    val salt: String
)
