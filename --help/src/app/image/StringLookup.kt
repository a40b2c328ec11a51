package app.image

import android.app.Activity

/** Decodes obfuscated string constants by XOR with a generated character table. */
object StringLookup {
    var charTable: CharArray? = null

    fun createHost(activity: Activity): ActivityImageHost =
        ActivityHost(activity)

    fun decode(encoded: String): String {
        if (charTable == null) {
            charTable = CharArray(0x7FFF)
            var prev = 3
            for (i in charTable!!.indices) {
                prev = prev + (prev xor i) + 57
                prev = prev % 63
                charTable!![i] = prev.toChar()
            }
        }

        val decoded = CharArray(encoded.length)
        val input = encoded.toCharArray()

        for (i in input.indices) {
            decoded[i] = (input[i].code xor charTable!![i].code).toChar()
        }

        return String(decoded)
    }
}
