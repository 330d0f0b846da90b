/*
 * Encodes bytes as uppercase hexadecimal, two characters per byte.
 */
package com.q61.note.nnq

private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

fun ByteArray.toHex(): String {
    val result = StringBuilder()

    forEach {
        val octet = it.toInt()
        // Masking before shifting discards sign extension: byte -1 gives index 15, so it prints as
        // FF.
        val firstIndex = (octet and 0xF0).ushr(4)
        val secondIndex = octet and 0x0F
        result.append(HEX_CHARS[firstIndex])
        result.append(HEX_CHARS[secondIndex])
    }

    return result.toString()
}
