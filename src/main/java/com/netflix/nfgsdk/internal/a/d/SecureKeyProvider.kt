package com.netflix.nfgsdk.internal.a.d

import android.content.Context

import com.netflix.mediaclient.d.ParseError
import com.netflix.mediaclient.util.logEx
import com.netflix.mediaclient.util.logI
import com.netflix.mediaclient.util.values

import java.security.SecureRandom

/**
 * Provides the encryption key
 */
internal class SecureKeyProvider(
    private val context: Context,
    private val keyName: String
) {
    private val keyHelper: logI? by lazy {
        logI(context)
    }

    private fun readStoredKey(): String? {
        return runCatching {
            ParseError.NetworkError().NetworkError(keyName)!!
        }.getOrNull()
    }

    val hasStoredKey: Boolean
        get() = logEx.NetworkError(readStoredKey())

    val keyChars: CharArray
        get() {
            val storedKey = readStoredKey()

            return if (storedKey != null && logEx.NetworkError(storedKey)) {
                storedKey.toCharArray()
            } else {
                // Generate new random key to use
                val rndKey = ByteArray(32)
                SecureRandom.getInstanceStrong().nextBytes(rndKey)
                val generatedKey = values.JSONException(rndKey)

                runCatching {
                    // Store the new key; a failed store is ignored and the key is still used
                    ParseError.NetworkError().NetworkError(keyName, generatedKey)
                }
                generatedKey.toCharArray()
            }
        }

    companion object
}
