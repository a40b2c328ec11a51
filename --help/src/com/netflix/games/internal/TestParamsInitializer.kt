package com.netflix.games.internal

import android.content.Context
import androidx.startup.Initializer
import com.netflix.mediaclient.Log
import app.session.PreferenceMigrator

internal class TestParamsInitializer : Initializer<PreferenceMigrator> {

    override fun create(context: Context): PreferenceMigrator {
        Log.d(decode(""), "${decode("")}$context)")

        return PreferenceMigrator(context)
    }

    // No dependencies on other libraries.
    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    companion object {
        /**
         * Lazily generated key table used by [decode].
         */
        @JvmField
        var decodeTable: CharArray? = null

        /**
         * Decodes [s] by XOR-ing each character with a generated key table.
         */
        @JvmStatic
        fun decode(s: String): String {
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                var key = 3
                for (i in 0 until 32767) {
                    key = (key + (key xor i) + 47) % 63
                    table[i] = key.toChar()
                }
                decodeTable = table
            }
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in s.indices) {
                result[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(result)
        }
    }
}
