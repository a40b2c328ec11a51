/*
 * Supplies key characters for the named SecureStorage entry and creates a key the first time one
 * is needed. Any read failure becomes null, so a read error looks the same as a missing key.
 * keyChars then encodes 32 strong random bytes with HashUtils, tries to store them and returns
 * them.
 */
package com.netflix.nfgsdk.internal.a.d

import android.content.Context

import app.storage.SecureStorage
import com.netflix.mediaclient.util.EncryptedPreferencesHolder
import com.netflix.mediaclient.util.HashUtils
import com.netflix.mediaclient.util.HtmlFormatter

import java.security.SecureRandom

/**
 * Provides the encryption key
 */
internal class SecureKeyProvider(
    private val context: Context,
    private val keyName: String
) {
    /**
     * Built only on the first access of this property.
     */
    private val keyHelper: EncryptedPreferencesHolder? by lazy {
        EncryptedPreferencesHolder(context)
    }

    private fun readStoredKey(): String? {
        return runCatching {
            SecureStorage.instance.store.read(keyName)
        }.getOrNull()
    }

    val hasStoredKey: Boolean
        get() = !HtmlFormatter.isEmpty(readStoredKey())

    val keyChars: CharArray
        get() {
            val storedKey = readStoredKey()

            return if (storedKey != null && !HtmlFormatter.isEmpty(storedKey)) {
                storedKey.toCharArray()
            } else {
                // Generate new random key to use
                val rndKey = ByteArray(32)
                SecureRandom.getInstanceStrong().nextBytes(rndKey)
                val generatedKey = HashUtils.encode(rndKey)

                runCatching {
                    // Store the new key; a failed store is ignored and the key is still used
                    SecureStorage.instance.store.write(keyName, generatedKey)
                }
                // If the write failed, a later call may find no stored key and return a different,
                // newly generated key.
                generatedKey.toCharArray()
            }
        }

    companion object
}
