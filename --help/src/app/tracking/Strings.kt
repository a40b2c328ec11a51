package app.tracking

class Strings private constructor() {
    companion object {
        @JvmStatic
        fun decode(input: String): String {
            var table = decodeTable
            if (table == null) {
                var state = 3
                table = CharArray(32767) {
                    state = (state + (state xor it) + 42) % 63
                    state.toChar()
                }
                decodeTable = table
            }
            val result = CharArray(input.length)
            val encoded = input.toCharArray()
            for (i in input.indices) {
                result[i] = (result[i].code + (encoded[i].code xor table[i].code)).toChar()
            }
            return String(result)
        }

        @JvmField
        var decodeTable: CharArray? = null
    }
}
