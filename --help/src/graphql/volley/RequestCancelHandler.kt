package graphql.volley

internal object RequestCancelHandler {
    @JvmField
    var xorKeys: CharArray? = null

    fun decrypt(s: String): String {
        if (xorKeys == null) {
            val newKeys = CharArray(0x7fff)
            var key1 = 3
            for (i in 0 until 0x7fff) {
                val index = i
                val xored = key1 xor index
                key1 = (key1 + xored + 114) % 63
                newKeys[index] = key1.toChar()
            }
            xorKeys = newKeys
        }
        val chars = CharArray(s.length)
        val source = s.toCharArray()
        val keys = xorKeys!!
        var i = 0
        while (true) {
            if (i >= s.length) break
            val index = i
            chars[index] = (chars[index].code + (source[index].code xor keys[index].code)).toChar()
            i++
        }
        return String(chars)
    }
}
