/*
 * Returns 32 bytes (256 bits) from the platform's strong SecureRandom instance.
 */
package com.q61.note.nnq

import java.security.SecureRandom

fun generateRandomKey(): ByteArray {
    val randomKey = ByteArray(32)
    SecureRandom.getInstanceStrong().nextBytes(randomKey)
    return randomKey
}
