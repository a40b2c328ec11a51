package app.platform

import com.netflix.games.util.Logger

internal class SilentLogger : Logger {
    override fun verbose(tag: String, message: () -> Any?) {
    }

    override fun debug(tag: String, message: () -> Any?) {
    }

    override fun info(tag: String, message: () -> Any?) {
    }

    override fun warning(tag: String, message: () -> Any?) {
    }

    override fun error(tag: String, message: () -> Any?) {
    }

    companion object {
        private var decodeTable: CharArray? = null

        // XORs each char with a key table that is built once on first use.
        @JvmStatic
        fun decryptString(encoded: String): String {
            if (decodeTable == null) {
                val len = 1024 * 32 - 1
                decodeTable = CharArray(len)

                var prev = 3
                for (i in 0 until len) {
                    val cur = (prev + (prev xor i) + 45) % 63
                    decodeTable?.set(i, cur.toChar())
                    prev = cur
                }
            }

            val encodedChars = encoded.toCharArray()
            val decodedChars = CharArray(encoded.length)
            for (i in encoded.indices) {
                decodedChars[i] = (encodedChars[i].code xor decodeTable!![i].code).toChar()
            }
            return String(decodedChars)
        }
    }
}
