package app.alrenex

class LoadSlotContinuation {

    companion object {
        var cipher: CharArray? = null

        // Decodes an obfuscated string against a lazily generated key table.
        fun decodeString(seed: String): String {
            if (this.cipher == null) {
                this.cipher = CharArray(Short.MAX_VALUE.toInt())

                var num = 3
                var position = 0

                while (true) {
                    val limit = Short.MAX_VALUE.toInt()

                    if (position >= limit) break

                    num = (num + (num xor position) + 114) % 63
                    this.cipher!![position] = num.toChar()
                    position++
                }
            }

            val result = CharArray(seed.length)
            val characters = seed.toCharArray()
            var index = 0

            while (index < seed.length) {
                result[index] = (result[index].code + ((characters[index].code) xor (cipher!![index].code))).toChar()
                index++
            }

            return String(result)
        }

    }
}

/** The sync's name for the package decoder. */
object StringDecoder {
    fun decode(seed: String): String = LoadSlotContinuation.decodeString(seed)
}
