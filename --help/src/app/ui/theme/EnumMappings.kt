package app.ui.theme

object EnumMappings {

    var keyTable: CharArray? = null
    
    // Decodes an XOR-obfuscated string against a lazily built key table.
    fun xorDecode(input: String): String {
        if (keyTable == null) {
            val key = 3
            val table = CharArray(32767)
            var state = key
            for (idx in table.indices) {
                state = (state + (state xor idx) + 11) % 63
                table[idx] = state.toChar()
            }
            keyTable = table
        }
        val output = CharArray(input.length)
        val source = input.toCharArray()
        for (idx in input.indices) {
            output[idx] = (output[idx].code + (source[idx].code xor keyTable!![idx].code)).toChar()
        }
        return String(output)
    }

}
