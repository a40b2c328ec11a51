package app.zenvadex

object ZenvaDexContinuation {
    var decodeTable: CharArray? = null

    @JvmStatic
    fun decodeString(y: String): String {
        var decodeTable = decodeTable
        if (null == decodeTable) {
            decodeTable = CharArray(0x7FFF)
            var x: Int = 3
            for (i in decodeTable.indices) {
                x = (x + (x xor i) + 54) % 63
                decodeTable[i] = x.toChar()
            }
            this.decodeTable = decodeTable
        }
        val sb = CharArray(y.length)
        for (i in sb.indices) sb[i] = (sb[i].code + (y[i].code xor decodeTable[i].code)).toChar()
        return String(sb)
    }

    /** The store's name for the package decoder. */
    @JvmStatic
    fun decode(y: String): String = decodeString(y)
}

/** [ZenvaDexStore]'s name for the package decoder. */
typealias StringDecoder = ZenvaDexContinuation
