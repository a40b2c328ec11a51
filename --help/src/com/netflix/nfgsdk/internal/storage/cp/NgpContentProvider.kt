package com.netflix.nfgsdk.internal.storage.cp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

// This app's part of the shared cross-app store: the other apps of the family read and write the
// store's entries (device id, SSO token, logout, feature flags) here, one column per entry.
class NgpContentProvider : ContentProvider() {

    private val entries: SharedPreferences
        get() = context!!.getSharedPreferences(NgpContentProvider::class.java.name, Context.MODE_PRIVATE)

    override fun onCreate(): Boolean = true

    // One row holding the asked columns (all entries when none are named); null where unset.
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val stored = entries.all
        val columns = projection ?: stored.keys.toTypedArray()
        return MatrixCursor(columns, 1).apply {
            addRow(columns.map { stored[it] as String? })
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        update(uri, values, null, null)
        return uri
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        if (values == null || values.size() == 0) return 0
        val editor = entries.edit()
        for (key in values.keySet()) {
            editor.putString(key, values.getAsString(key))
        }
        editor.apply()
        return values.size()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val count = entries.all.size
        entries.edit().clear().apply()
        return count
    }

    override fun getType(uri: Uri): String? = null
}
