package storage.disk

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DiskCacheTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun fullCacheEvictsTheOldestEntryAndAReloadFindsTheRest() {
        val dir = tmp.newFolder()
        val cache = DiskCache(dir)
        val big = ByteArray(3 shl 20) { it.toByte() }
        val names = arrayOfNulls<String>(3)
        // The cache refuses writes on the main thread.
        Thread {
            names[0] = cache.write("envelope-1", big, null)
            names[1] = cache.write("envelope-2", big, null)
            names[2] = cache.write("envelope-3", byteArrayOf(7), "queue")
        }.apply { start() }.join()
        assertFalse(File(dir, names[0]!!).exists())

        val reloaded = DiskCache(dir)
        assertEquals(2, reloaded.scanDirectory(dir))
        var data: ByteArray? = null
        reloaded.get(names[1]!!) { _, _, bytes, _ -> data = bytes }
        assertArrayEquals(big, data)
        var folder: String? = null
        reloaded.get(names[2]!!) { _, f, _, _ -> folder = f }
        assertEquals("queue", folder)
    }
}
