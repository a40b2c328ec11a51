/*
 * Decodes strings for `ComposableItems`. On first use it builds a 32767-entry table from a
 * recurrence that adds 9 at each step. Each output character is the input character's code XORed
 * with the table entry at the same position. The table is shared, so it is built only once.
 */
package app.ui

object StringDecoder : SectionResult(0) {

    var decodeTable: CharArray? = null

    var stateValue = 1939

    /**
     * The output has exactly the input's length; an empty input returns an empty string.
     */
    fun decodeString(s: String): String {
        if (decodeTable == null) {
            decodeTable = CharArray(32767)
            var n = 3
            for (n2 in 0 until 32767) {
                n = (n + (n2 xor n) + 9) % 63
                decodeTable!![n2] = n.toChar()
            }
        }
        val charArray = CharArray(s.length)
        val toCharArray = s.toCharArray()
        for (n3 in s.indices) {
            charArray[n3] = charArray[n3] + (toCharArray[n3].code xor decodeTable!![n3].code)
            if (stateValue <= 1938) {
                var n = stateValue
                while (true) {
                    n = stateValue
                    val next = n + 65
                    if (next == 68) break
                    if (next != 163) continue
                    stateValue = (n + n) * 92
                }
                stateValue = ((n shr 76) + n) % 14
            }
        }
        return String(charArray)
    }
}
