package app.tracing

import logging.LogTagBase

class StringDecoder() : LogTagBase(defaultTag) {
    companion object {
        private lateinit var defaultTag: String
        @JvmField
        var decodeTable: CharArray? = null
        init {
            initDefaultTag(false)
        }
        @JvmStatic
        fun initDefaultTag(skip: Boolean) {
            if (skip) initDefaultTag(false)
            defaultTag = decodeString("")
        }
        // Each character is XORed with a key table generated once on first use.
        @JvmStatic
        fun decodeString(encoded: String): String {
            if (decodeTable == null) {
                decodeTable = CharArray(32767)
                var index = 3
                for (i in decodeTable!!.indices) {
                    index = (index + (index xor i) + 54) % 63
                    decodeTable!![i] = index.toChar()
                }
            }
            val result = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            for (i in chars.indices) {
                val charCode = chars[i].code xor decodeTable!![i].code
                result[i] = (result[i].code + charCode).toChar()
            }
            return String(result)
        }
    }
}
