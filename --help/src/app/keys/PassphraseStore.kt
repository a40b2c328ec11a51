package app.keys

import android.content.Context
import app.storage.SecureStorage
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.EncryptedPreferencesHolder
import com.netflix.mediaclient.util.HashUtils
import com.netflix.mediaclient.util.HtmlFormatter
import java.security.SecureRandom

internal class PassphraseStore(val context: Context, val alias: String) {
    private val encryptedPrefs: EncryptedPreferencesHolder by lazy {
        createEncryptedPrefs(this)
    }

    fun loadStoredKey(): String? {
        return try {
            SecureStorage.instance.store.read(alias)
        } catch (t: Throwable) {
            Log.logErrorFormatWithThrowable(
                PassphraseProvider.decodeString(""),
                t,
                PassphraseProvider.decodeString(""),
                *arrayOfNulls(0)
            )
            null
        }
    }

    fun getPassphrase(): CharArray {
        loadStoredKey()?.let { existing ->
            if (!HtmlFormatter.isEmpty(existing)) {
                return existing.toCharArray()
            }
        }

        // No usable stored passphrase: generate a new one and try to persist it.
        val random = ByteArray(32)
        SecureRandom.getInstanceStrong().nextBytes(random)
        val encoded = HashUtils.encode(random)

        try {
            SecureStorage.instance.store.write(alias, encoded)
        } catch (t: Throwable) {
            Log.logErrorFormatWithThrowable(
                PassphraseProvider.decodeString(""),
                t,
                PassphraseProvider.decodeString(""),
                *arrayOfNulls(0)
            )
        }

        return encoded.toCharArray()
    }

    companion object {
        private fun createEncryptedPrefs(store: PassphraseStore): EncryptedPreferencesHolder {
            return EncryptedPreferencesHolder(store.context)
        }
    }
}
