/*
 * Keeps a small key-value map as a JSON object whose values are Base64 text, and persists the
 * whole map, encrypted, under one preference key. initialize builds the cipher, loads and decrypts
 * the stored blob, and parses it into entries. put changes one entry and then calls save, which
 * serializes, encrypts and Base64-encodes the entire map. read only Base64-decodes a single entry.
 * read, put and save are synchronized on the instance, the same lock initialize holds while it
 * reads the preference.
 */
package app.crypto

import android.content.Context
import com.netflix.mediaclient.Log
import app.msl.Base64Codec
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.mediaclient.util.PreferenceStore2
import drm.identity.DeviceIdSource
import org.json.JSONObject

class EncryptedPrefsStore(
    context: Context,
    config: DeviceIdSource
) : AbstractCryptoComponent(context, config) {

    /**
     * Set by initialize; calling save before that throws, because the property is lateinit.
     */
    lateinit var cipher: CryptoCipher
    /**
     * Maps each key to the Base64 text of its value; initialize replaces it as a whole and save
     * writes it back in full.
     */
    lateinit var entries: JSONObject

    @Synchronized
    fun read(key: String?): String? {
        if (key == null) {
            return null
        }
        // A missing key gives null here; the entry text is only Base64, not encrypted, since
        // encryption covers the whole map at save time.
        val encoded = entries.opt(key) as String?
            ?: return null
        // A value whose Base64 or charset decoding throws yields null rather than an exception.
        return runCatching {
            val payload = Base64Codec.decode(encoded)
            String(payload, charset(charset))
        }.getOrElse {
            null
        }
    }

    override fun initialize() {
        cipher = GcmCipher(config)

        // The decrypted text is null when nothing is stored or when decoding or decryption fails.
        val decrypted = synchronized(this) {
            val stored = PreferenceStore2.getString(context, storageKey, null)
            Log.logDebug(logTag, "$storedValueLogPrefix$stored")

            if (!HtmlFormatter.isEmpty(stored)) {
                runCatching {
                    val payload = Base64Codec.decode(stored)
                    val clear = cipher.decrypt(payload)
                    String(clear, charset(plainCharset))
                }.getOrElse {
                    Log.logErrorWithThrowable(logTag, readErrorLog, it)
                    // An unreadable blob is removed, so later starts begin from an empty map
                    // instead of the same unreadable blob.
                    PreferenceStore2.remove(context, storageKey)
                    null
                }.also {
                    Log.logDebug(logTag, decryptedLogPrefix)
                }
            } else null
        }

        // An empty or failed load gives a fresh empty JSONObject, so read and put work with no
        // prior data.
        entries =
            if (!HtmlFormatter.isEmpty(decrypted)) {
                Log.logDebug(logTag, loadedLogPrefix)
                JSONObject(decrypted!!)
            } else {
                Log.logDebug(logTag, emptyStoreLog)
                JSONObject()
            }
    }

    @Synchronized
    fun put(key: String?, value: String?) {
        if (key == null || value == null) {
            return
        }

        // Failures are ignored.
        runCatching {
            // The value is stored as Base64 of its bytes, the form that read decodes.
            val encoded = Base64Codec.encode(value.toByteArray())
            val current = entries.opt(key) as String?
            if (HtmlFormatter.safeEquals(encoded, current)) {
                // An equal encoding means the value is unchanged, so put returns here without
                // encrypting or writing the preference again; this return exits put itself.
                Log.logDebugFormat(logTag, skipLog, key)
                return
            }

            // Each changed entry triggers a full save, so three puts with distinct values mean
            // three encryptions of the whole map.
            entries.put(key, encoded)
            save()
        }
    }

    @Synchronized
    fun save() {
        // The whole map is serialized each time; a map of ten entries is rewritten in full even if
        // only one changed.
        val plain = entries.toString().toByteArray()
        Log.logDebug(logTag, writeLogPrefix)

        val encrypted = cipher.encrypt(plain)
        val encoded = Base64Codec.encode(encrypted)
        Log.logDebug(logTag, "$encryptedLogPrefix$encoded")

        // The stored text is Base64 of the cipher output, the form initialize decodes before
        // decrypting.
        PreferenceStore2.putString(context, storageKey, encoded)
    }

    companion object {
        internal lateinit var encryptedLogPrefix: String
        internal lateinit var storageKey: String
        internal lateinit var exceptionMessage: String
        internal lateinit var readErrorLog: String
        internal lateinit var logTag: String
        internal lateinit var plainCharset: String
        internal lateinit var charset: String
        internal lateinit var emptyStoreLog: String
        internal lateinit var decryptedLogPrefix: String
        internal lateinit var skipLog: String
        internal lateinit var storedValueLogPrefix: String
        internal lateinit var loadedLogPrefix: String
        internal lateinit var writeLogPrefix: String

        /**
         * Fills all the string fields when the companion is first used, before any instance method
         * can log or use the preference key.
         */
        init {
            initStrings(false)
        }

        // Decodes the string constants used by this class.
        fun initStrings(
            reinitializeCompanion: Boolean
        ) {
            if (reinitializeCompanion) {
                initStrings(reinitializeCompanion = false)
            }
            encryptedLogPrefix = StringDecoder.decode("")
            storageKey = StringDecoder.decode("")
            exceptionMessage = StringDecoder.decode("")
            readErrorLog = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
            plainCharset = StringDecoder.decode("")
            charset = StringDecoder.decode("")
            emptyStoreLog = StringDecoder.decode("")
            decryptedLogPrefix = StringDecoder.decode("")
            skipLog = StringDecoder.decode("")
            storedValueLogPrefix = StringDecoder.decode("")
            loadedLogPrefix = StringDecoder.decode("")
            writeLogPrefix = StringDecoder.decode("")
        }
    }
}
