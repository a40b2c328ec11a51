package com.netflix.games.discovery.models

class GamePage(val pageName: String) {
    companion object {
        private var decodeTable: CharArray? = null
        private val toStringPrefix = decodeModelString("")

        // Decodes string constants that are stored in obfuscated form.
        @JvmStatic
        fun decodeModelString(s: String): String {
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                decodeTable = table
                var value = 3
                for (index in 0 until 32767) {
                    value = (value + (value xor index) + 93) % 63
                    table[index] = value.toChar()
                }
            }
            val result = CharArray(s.length)
            val source = s.toCharArray()
            for (index in 0 until s.length) {
                result[index] = (source[index].code xor table[index].code).toChar()
            }
            return String(result)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamePage) return false
        if (pageName != other.pageName) return false
        return true
    }

    override fun hashCode(): Int {
        return pageName.hashCode()
    }

    override fun toString(): String {
        return StringBuilder(toStringPrefix).append(pageName).append(')').toString()
    }
}
