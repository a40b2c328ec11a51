/*
 * Builds ProfilePinViewModel instances for a ViewModelProvider, each with a new
 * ProfilePinRepository. Its companion holds the string decoder that the view model's error text
 * also uses.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfilePinViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class to which ProfilePinViewModel cannot be assigned is rejected with an
        // exception instead of being cast.
        if (!modelClass.isAssignableFrom(ProfilePinViewModel::class.java)) {
            throw IllegalArgumentException(unsupportedModelMessage)
        }
        @Suppress("UNCHECKED_CAST")
        return ProfilePinViewModel(ProfilePinRepository()) as T
    }

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        private val unsupportedModelMessage = decryptString("")

        // Decodes an obfuscated string by XOR-ing each char with a generated key table.
        @JvmStatic
        fun decryptString(s: String): String {
            // The table is built on the first call and kept in keyTable for every later call. Each
            // entry is a remainder of 63, so it stays between 0 and 62.
            if (keyTable == null) {
                val table = CharArray(32767)
                var key = 3
                for (index in 0 until 32767) {
                    key = (key + (key xor index) + 7) % 63
                    table[index] = key.toChar()
                }
                keyTable = table
            }
            val table = keyTable!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in 0 until s.length) {
                result[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(result)
        }
    }
}
