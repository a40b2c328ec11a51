package com.netflix.mediaclient.util

import java.security.MessageDigest

// Hex forms of bytes and of their SHA-256 digest.
object HashUtils {
    @JvmStatic
    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

    @JvmStatic
    fun toHexString(bytes: ByteArray): String = toHex(bytes)

    @JvmStatic
    fun encode(bytes: ByteArray): String = toHex(bytes)

    @JvmStatic
    fun hash(bytes: ByteArray): String = toHex(MessageDigest.getInstance("SHA-256").digest(bytes))
}
