/*
 * Checks the shared content provider under Robolectric once it is registered at its authority. An
 * sso JSON value goes in by update, which must report one row changed, and a logout value goes in
 * by insert. A query for three named columns must then return one row holding both strings
 * verbatim, and null for flags, which was never written.
 */
package com.netflix.nfgsdk.internal.storage.cp

import android.content.ContentValues
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NgpContentProviderTest {
    @Test
    fun sharedStoreAnswersQueriesWithWhatWasUpdatedAndInserted() {
        Robolectric.setupContentProvider(NgpContentProvider::class.java, "com.netflix.nfgsdk")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = Uri.parse("content://com.netflix.nfgsdk")
        val sso = """{"ssoToken":"t","creationTimeInMs":1,"writer":"a"}"""
        assertEquals(1, resolver.update(uri, ContentValues().apply { put("sso", sso) }, null, null))
        resolver.insert(uri, ContentValues().apply { put("logout", """{"sharedSignOutTime":2}""") })

        // Columns come back in projection order, so indexes 0, 1 and 2 are sso, logout and flags.
        resolver.query(uri, arrayOf("sso", "logout", "flags"), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(sso, it.getString(0))
            assertEquals("""{"sharedSignOutTime":2}""", it.getString(1))
            assertNull(it.getString(2))
        }
    }
}
