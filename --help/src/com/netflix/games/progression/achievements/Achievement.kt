package com.netflix.games.progression.achievements

/**
 * Achievement
 *
 * An achievement, given by its name and whether it is still locked.
 */
data class Achievement(val name: String, val isLocked: Boolean) {
    override fun toString(): String {
        return "$toStringPrefix$name$toStringMiddle$isLocked"
    }

    companion object {
        internal var nameParamMessage = ""
        internal var toStringMiddle = ""

        internal var toStringPrefix = ""

        init {
            initStrings(false)
        }

        // Decodes the class's strings; with twice set, the decoding is done once more beforehand.
        @JvmStatic
        fun initStrings(twice: Boolean) {
            if (twice) {
                initStrings(false)
            }
            nameParamMessage = decodeString("")
            toStringMiddle = decodeString("")
            toStringPrefix = decodeString("")
        }

        @JvmField
        var decodeTable: CharArray? = null

        // XORs each character with a generated key table, built on first use.
        @JvmStatic
        fun decodeString(encryptedString: String): String {
            if (decodeTable == null) {
                decodeTable = CharArray(Short.MAX_VALUE.toInt())
                var nextNumber = 3
                for (i1 in decodeTable!!.indices) {
                    nextNumber = (nextNumber + (nextNumber xor i1) + 60) % 63
                    decodeTable!![i1] = nextNumber.toChar()
                }
            }

            val dit = decodeTable
            val res = CharArray(encryptedString.length)
            val buf = encryptedString.toCharArray()
            for (i2 in encryptedString.indices) {
                res[i2] = res[i2] + (buf[i2].code xor dit!![i2].code)
            }
            return String(res)
        }
    }
}
