package app.graphql.profile

internal object FetchContinuation {
    @JvmField
    var decodeTable: CharArray? = null

    // Reverses the XOR of each character against a generated key table
    @JvmStatic
    fun decode(input: String): String {
        var table: CharArray?
        table = decodeTable
        if (table == null) {
            table = CharArray(32767)
            decodeTable = table
            var seed = 3
            var i = 0
            while (i < 32767) {
                seed = (seed + (seed xor i) + 97) % 63
                table[i] = seed.toChar()
                i++
            }
        }
        val output = CharArray(input.length)
        val chars = input.toCharArray()
        var i = 0
        while (i < input.length) {
            output[i] = (chars[i].code xor table[i].code).toChar()
            i++
        }
        return String(output)
    }
}
