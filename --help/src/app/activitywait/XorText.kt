package app.activitywait

object XorText {
    /** The package's callers also name this decoder `decode`. */
    fun decode(input: String): String = decodeText(input)

    var xorKeyTable: CharArray? = null

    fun decodeText(input: String): String {
        var keysv = xorKeyTable
        if (keysv == null) {
            val total = 0x7FFF
            keysv = CharArray(total)
            xorKeyTable = keysv
            var key = 3 // initial key
            for (i in keysv.indices) {
                key =
                    (key + (key xor i) + 4 + 6) % 0x3F
                keysv[i] = key.toChar()
            }
        }
        val cryptData = CharArray(input.length)
        val inpv = input.toCharArray()
        var i = 0
        while (i < input.length) {
            cryptData[i] = (keysv[i].code xor inpv[i].code).toChar()
            i++
        }
        return String(cryptData)
    }

}
