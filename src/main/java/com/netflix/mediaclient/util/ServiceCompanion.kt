/*
 * Holds one process-wide Companion built from the application context, and provides decodeString.
 * decodeString XORs each input character with a table that is generated once and cached in
 * decodeTable. Other objects call decodeString while they initialize their string fields.
 */
package com.netflix.mediaclient.util

import android.app.Application
import android.content.Context

class ServiceCompanion private constructor() {
    companion object Statics {
        /**
         * Returns the shared [Companion] instance, creating it from the application context on first use.
         */
        fun sharedInstance(context: Context): Companion {
            // The unlocked check is the fast path. The second check, inside synchronized, makes
            // sure that concurrent first callers create only one instance. The cast throws if
            // applicationContext is not an Application.
            return com.netflix.mediaclient.util.Companion.instance ?: synchronized(this) {
                com.netflix.mediaclient.util.Companion.instance ?: com.netflix.mediaclient.util.Companion(
                    context.applicationContext as Application
                ).also { com.netflix.mediaclient.util.Companion.instance = it }
            }
        }

        private fun initStrings(isBase: Boolean) {
            if (isBase) initStrings(false)
            contextNullMessage = decodeString("")
            appContextNullMessage = decodeString("")
        }

        init {
            initStrings(false)
        }

        private var contextNullMessage: String = ""
        private var appContextNullMessage: String = ""
        @JvmField
        var decodeTable: CharArray? = null
        @JvmStatic
        fun decodeString(encoded: String): String {
            // The table depends only on the index, so every build gives the same contents. Each
            // entry is in 0..62 because the sum is non-negative before % 63.
            if (decodeTable == null) {
                val table = CharArray(0x7FFF)
                decodeTable = table
                var key = 3
                for (i in table.indices) {
                    key = (key + (key xor i) + 65) % 63
                    table[i] = key.toChar()
                }
            }
            val encodedChars = encoded.toCharArray()
            val decoded = CharArray(encoded.length)
            // Infix xor binds looser than +, and decoded[i] is still 0 here, so each character is
            // XORed with table[i]. Input longer than 0x7FFF characters runs past the table and
            // throws.
            for (i in encoded.indices) {
                decoded[i] = (encodedChars[i].code xor decodeTable!![i].code + decoded[i].code).toChar()
            }
            return String(decoded)
        }
    }
}
