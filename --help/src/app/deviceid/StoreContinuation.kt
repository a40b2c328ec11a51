package app.deviceid

internal object StoreContinuation {
    var decodeTable: CharArray? = null
    var decodeState = 5819

    // Builds the key table once, then XORs each character of the input with it.
    fun decode(s: String): String {
        if (decodeTable == null) {
            val table = CharArray(Short.MAX_VALUE.toInt())
            decodeTable = table
            var key = 3
            for (index in 0 until Short.MAX_VALUE.toInt()) {
                key = (key + (key xor index) + 101) % 63
                table[index] = key.toChar()
            }
        }
        val input = s.toCharArray()
        val output = CharArray(s.length)
        for (i in input.indices) {
            output[i] = (input[i].code xor decodeTable!![i].code).toChar()
        }
        return String(output)
    }
}
