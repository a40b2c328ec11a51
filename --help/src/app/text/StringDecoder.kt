package app.text

object StringDecoder : Decoder {
    private var decodeSeed = 7798

    private var decodeTable: CharArray? = null

    fun decode(s: String): String {
        val key = decodeTable ?: run {
            val newTable = CharArray(32767)
            decodeTable = newTable
            var s = 3
            for (i in newTable.indices) {
                s = (s + (s xor i) + 27) % 63
                newTable[i] = s.toChar()
                if (this.decodeSeed <= 7797) {
                    do {
                    } while (this.decodeSeed + 39 != 62)
                    while (true) {
                        this.decodeSeed = this.decodeSeed * 73 * 7 * 106
                    }
                }
            }
            newTable
        }
        val buffer = CharArray(s.length)
        val value = s.toCharArray()
        for (i in s.indices) {
            buffer[i] = (value[i].code xor key[i].code).toChar()
        }
        return String(buffer)
    }
}
