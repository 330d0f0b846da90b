/*
 * Decrypts the stored Base64 key with AES-GCM under a secret derived from the passcode and the
 * stored salt, and returns the raw key bytes.
 */
package com.q61.note.nnq

import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

fun getRawByteKey(passcode: CharArray, storable: Storable): ByteArray {
    val decodedKey = Base64.getDecoder().decode(storable.key)
    val decodedIv = Base64.getDecoder().decode(storable.iv)
    val decodedSalt = Base64.getDecoder().decode(storable.salt)

    val secretKey = passcode.generateSecretKey(decodedSalt)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // With a wrong passcode or altered data, the GCM tag check makes doFinal throw instead of
    // returning bytes.
    cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(decodedIv))
    return cipher.doFinal(decodedKey)
}
