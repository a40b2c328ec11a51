package app.keys

import android.content.Context

internal class PassphraseProvider(context: Context, alias: String) : KeyProvider {
    val store = PassphraseStore(context, alias)

    companion object {
        private var decodeTable: CharArray? = null

        // Decodes a string by XOR-ing it with a lazily generated key table.
        fun decodeString(encoded: String): String {
            val table = decodeTable ?: run {
                val newTable = CharArray(32767)
                decodeTable = newTable
                var key = 3
                for (i in 0 until 32767) {
                    key = (key + (key xor i) + 68) % 63
                    newTable[i] = key.toChar()
                }
                newTable
            }

            val result = CharArray(encoded.length)
            val encodedChars = encoded.toCharArray()
            for (i in 0 until encoded.length) {
                result[i] = (result[i].code + (table[i].code xor encodedChars[i].code)).toChar()
            }
            return String(result)
        }
    }
}
