package app.achievements

/**
 * Decodes obfuscated strings by XOR-ing them with a lazily generated key table.
 */
internal object StringDecoder {
    @JvmField
    var decodeTable: CharArray? = null

    @JvmStatic
    fun decodeString(s: String): String {
        if (decodeTable == null) {
            decodeTable = CharArray(32767)
            var i2 = 3
            var i3 = 0
            while (i3 < 32767) {
                i2 = (i2 + (i2 xor i3) + 55) % 63
                decodeTable!![i3] = i2.toChar()
                i3++
            }
        }
        val table = decodeTable!!
        val cs = CharArray(s.length)
        val cs1 = s.toCharArray()
        for (i1 in 0 until s.length) {
            cs[i1] = (cs1[i1].code xor table[i1].code).toChar()
        }
        return String(cs)
    }

    @JvmStatic
    fun UUL(s: String): String = decodeString(s)
}

/** The package's decoder under the name some of its files call. */
internal typealias d_2 = StringDecoder
