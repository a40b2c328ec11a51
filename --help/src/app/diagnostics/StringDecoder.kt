package app.diagnostics

/**
 * Decodes strings by XOR-ing each character with a deterministic key table of
 * 32767 entries that is generated lazily on first use.
 */
object StringDecoder {
    private var keyTable: CharArray? = null

    fun decode(value: String): String {
        val table = keyTable ?: generateKeyTable()
        val result = CharArray(value.length)
        val encoded = value.toCharArray()
        for (i in result.indices) {
            result[i] = (encoded[i].code xor table[i].code).toChar()
        }
        return String(result)
    }

    private fun generateKeyTable(): CharArray {
        val table = CharArray(32767)
        keyTable = table
        var previous = 3
        for (i in table.indices) {
            previous = (previous + (previous xor i) + 10) % 63
            table[i] = previous.toChar()
        }
        return table
    }
}
