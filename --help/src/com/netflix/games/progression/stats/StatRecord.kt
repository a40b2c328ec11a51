package com.netflix.games.progression.stats

data class StatRecord(val name: String,
                               val value: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StatRecord) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString() = toStringHead +
            name +
            toStringSeparator +
            value + ""

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        lateinit var toStringHead: String

        lateinit var toStringSeparator: String

        lateinit var nameNullMessage: String
    
        init {
            initStrings(false)
        }
    
        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            toStringHead = decodeString("")
            nameNullMessage = decodeString("")
            toStringSeparator = decodeString("")
        }

        // Decodes a string by xor-ing it with a lazily generated key table.
        @JvmStatic
        fun decodeString(s: String): String {
            if (decodeTable == null) {
                val table = CharArray(32767)
                decodeTable = table
                var key = 3
                for (index in 0 until 32767) {
                    key = (key + (key xor index) + 62) % 63
                    table[index] = key.toChar()
                }
            }
            val table = decodeTable!!
            val chars = CharArray(s.length)
            val source = s.toCharArray()
            for (index in s.indices) {
                chars[index] = (source[index].code xor table[index].code).toChar()
            }
            return String(chars)
        }
    }
}
