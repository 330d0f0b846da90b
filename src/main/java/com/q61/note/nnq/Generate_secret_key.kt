/*
 * Key derivation that getCharKey uses to turn key material into the database passphrase.
 */
package com.q61.note.nnq

import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Derives a 256-bit AES key from these chars and the salt (PBKDF2 with HMAC-SHA256); the same chars
 * and salt always give the same key.
 */
fun CharArray.generateSecretKey(salt: ByteArray): SecretKey {
    // 10000 is the PBKDF2 iteration count and 256 is the key length in bits.
    val spec = PBEKeySpec(this, salt, 10000, 256)
    val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    return SecretKeySpec(encoded, "AES")
}
