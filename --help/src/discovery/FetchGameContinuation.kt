package discovery

object FetchGameContinuation {

    @JvmField
    var keyTable: CharArray? = null

    /**
     * Builds the shared key table on first use, then XORs each character
     * of the input with the key character at the same position.
     */
    @JvmStatic
    fun decodeString(scrambledText: String): String {
        var keyChars = keyTable
        if (keyChars == null) {
            keyChars = CharArray(32767)
            keyTable = keyChars
            var accumulator = 3
            for (index in 0 until 32767) {
                accumulator = (accumulator + (accumulator xor index) + 69) % 63
                keyChars[index] = accumulator.toChar()
            }
        }
        val result = CharArray(scrambledText.length)
        val sourceChars = scrambledText.toCharArray()
        for (i in 0 until scrambledText.length) {
            val keyCode = keyChars[i].code
            val sourceCode = sourceChars[i].code
            result[i] = (sourceCode xor keyCode).toChar()
        }
        return String(result)
    }
}
