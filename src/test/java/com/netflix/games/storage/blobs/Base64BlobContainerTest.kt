/*
 * Checks that Base64BlobContainer decodes its second argument from Base64 into blob, and leaves
 * blob null when both arguments are null.
 */
package com.netflix.games.storage.blobs

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Base64BlobContainerTest {
    @Test
    fun cloudSaveBlobIsDecodedFromBase64() {
        val container = Base64BlobContainer("1700000000", "AAEC/w==")
        assertArrayEquals(byteArrayOf(0, 1, 2, -1), container.blob)
        assertNull(Base64BlobContainer(null, null).blob)
    }
}
