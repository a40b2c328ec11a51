/*
 * Runs SecureStorage's startup initializer, writes a value and reads it back. It then checks that
 * the same sealed string fails with AEADBadTagException when stored under another key, and also
 * when one bit is flipped. The first failure shows the entry's name is part of what is
 * authenticated, and the second shows the stored bytes are.
 */
package app.storage

import android.content.Context
import android.util.Base64
import androidx.startup.AppInitializer
import com.netflix.nfgsdk.internal.TestStart
import javax.crypto.AEADBadTagException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecureStorageTest {
    @Test
    fun valueWrittenEncryptedReadsBackAndTamperedOrMovedOneDoesNot() {
        val app = RuntimeEnvironment.getApplication()
        TestStart.dropStartup() // an earlier test's initializers were run for its own application
        AppInitializer.getInstance(app).initializeComponent(SecureStorage.StartupInitializer::class.java)
        val store = SecureStorage.instance.store
        store.write("db", "passphrase")
        assertEquals("passphrase", store.read("db"))

        // The store's entries live in a SharedPreferences file named after the class, under the
        // same key that was written.
        val prefs = app.getSharedPreferences(SecureStorage::class.java.name, Context.MODE_PRIVATE)
        val sealed = prefs.getString("db", null)!!
        // commit writes synchronously, so the read that follows sees the copied entry.
        prefs.edit().putString("other", sealed).commit()
        assertThrows(AEADBadTagException::class.java) { store.read("other") }

        val bytes = Base64.decode(sealed, Base64.NO_WRAP)
        // XOR with 1 flips the lowest bit of the last byte. The bytes are encoded back with
        // NO_WRAP, the same flag used to decode them.
        bytes[bytes.size - 1] = (bytes[bytes.size - 1].toInt() xor 1).toByte()
        prefs.edit().putString("db", Base64.encodeToString(bytes, Base64.NO_WRAP)).commit()
        assertThrows(AEADBadTagException::class.java) { store.read("db") }
    }
}
