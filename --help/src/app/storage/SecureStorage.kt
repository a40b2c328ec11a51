package app.storage

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.startup.Initializer
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

// Values kept encrypted (AES-GCM, the entry's name bound in) in private preferences, under a key
// from the Android keystore; where the keystore is missing (Robolectric on the JVM) the key is
// kept in private preferences instead.
class SecureStorage(context: Context) {
    val store = Store(context.applicationContext)

    class Store(context: Context) {
        private val prefs = context.getSharedPreferences(SecureStorage::class.java.name, Context.MODE_PRIVATE)
        private val key: SecretKey by lazy { keystoreKey() ?: prefsKey() }

        fun read(name: String): String? {
            val sealed = prefs.getString(name, null) ?: return null
            val bytes = ByteBuffer.wrap(Base64.decode(sealed, Base64.NO_WRAP))
            val iv = ByteArray(IV_SIZE).also { bytes.get(it) }
            val cipher = cipher(Cipher.DECRYPT_MODE, iv, name)
            return String(cipher.doFinal(bytes.array(), IV_SIZE, bytes.remaining()), Charsets.UTF_8)
        }

        fun write(name: String, value: String) {
            val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
            val sealed = iv + cipher(Cipher.ENCRYPT_MODE, iv, name).doFinal(value.toByteArray(Charsets.UTF_8))
            prefs.edit().putString(name, Base64.encodeToString(sealed, Base64.NO_WRAP)).commit()
        }

        private fun cipher(mode: Int, iv: ByteArray, name: String): Cipher =
            Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(mode, key, GCMParameterSpec(128, iv))
                updateAAD(name.toByteArray(Charsets.UTF_8))
            }

        private fun keystoreKey(): SecretKey? = try {
            val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
            (keyStore.getKey(ALIAS, null) as SecretKey?) ?: KeyGenerator.getInstance("AES", KEYSTORE).run {
                init(
                    KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .setKeySize(256)
                        .build()
                )
                generateKey()
            }
        } catch (e: GeneralSecurityException) {
            null
        } catch (e: java.io.IOException) {
            null
        }

        private fun prefsKey(): SecretKey {
            val stored = prefs.getString(ALIAS, null)
            val bytes = if (stored != null) Base64.decode(stored, Base64.NO_WRAP) else
                ByteArray(32).also {
                    SecureRandom().nextBytes(it)
                    prefs.edit().putString(ALIAS, Base64.encodeToString(it, Base64.NO_WRAP)).commit()
                }
            return SecretKeySpec(bytes, "AES")
        }
    }

    // Creates the instance at the app's start (androidx.startup, see the manifest).
    class StartupInitializer : Initializer<SecureStorage> {
        override fun create(context: Context): SecureStorage = SecureStorage(context).also { instance = it }

        override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    }

    companion object {
        private const val KEYSTORE = "AndroidKeyStore"
        private const val IV_SIZE = 12
        private val ALIAS = SecureStorage::class.java.name

        @JvmStatic
        lateinit var instance: SecureStorage
    }
}
