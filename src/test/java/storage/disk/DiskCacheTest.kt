/*
 * Checks the disk cache over a temporary folder. Writes run off the main thread through offMain. A
 * second cache scans the same folder and must rebuild the entries, the total size and each entry's
 * folder. A later write must then evict the entry whose file was aged, keeping the newer one
 * readable.
 */
package storage.disk

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiskCacheTest {
    /**
     * JUnit reads rules from a public getter, so the annotation targets the getter that Kotlin
     * generates.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /** The cache refuses the main thread, as the senders' worker threads call it. */
    private fun <T> offMain(work: () -> T): T {
        var result: T? = null
        // join makes the result visible here. If work throws, the exception stays in that thread,
        // result stays null, and the !! below fails.
        Thread { result = work() }.apply { start(); join() }
        return result!!
    }

    @Test
    fun entriesReloadFromDiskAndTheOldestIsEvictedWhenFull() {
        val dir = folder.newFolder("cache")
        val first = DiskCache(dir)
        val old = offMain { first.write("1700000000000", ByteArray(3 shl 20) { 1 }, "profile") }
        val kept = offMain { first.write("1700000000001", ByteArray(1 shl 20) { 2 }, null) }
        // writing a key again replaces its file, and its size counts once
        offMain { first.write("1700000000001", ByteArray(1 shl 20) { 2 }, null) }
        // The sizes are 3 MiB plus 1 MiB. The rewrite of the second key adds nothing.
        assertEquals(4L shl 20, first.totalSize)
        val oldFile = first.fileFor("profile", old)
        // Moving the old file's time back an hour puts it clearly behind the other file.
        oldFile.setLastModified(oldFile.lastModified() - 3_600_000)

        val reloaded = DiskCache(dir)
        assertEquals(2, reloaded.scanDirectory(dir))
        assertEquals(4L shl 20, reloaded.totalSize)
        assertEquals("profile", (reloaded.entries[old] as FileEntry).folder)

        // Adding 2 MiB to 4 MiB evicts only the 3 MiB file, leaving 1 + 2 = 3 MiB.
        offMain { reloaded.write("1700000000002", ByteArray(2 shl 20), null) }
        assertFalse(oldFile.exists())
        assertEquals(3L shl 20, reloaded.totalSize)
        var data: ByteArray? = null
        reloaded.get(kept) { _, _, bytes, _ -> data = bytes }
        assertArrayEquals(ByteArray(1 shl 20) { 2 }, data)
    }
}
