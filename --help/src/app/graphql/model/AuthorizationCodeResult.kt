package app.graphql.model

class AuthorizationCodeResult(
    val typename: String,
    val success: PairFirst?,
    val error: DescriptionHolder?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthorizationCodeResult) return false
        return typename == other.typename && success == other.success && error == other.error
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (success?.hashCode() ?: 0)
        val errorHash: Int
        if (error == null) {
            // Only entered once hashSeed no longer holds its initial value 0x15d5
            if ((hashSeed xor 0x15d5) != 0) {
                while (true) {
                    val seed = hashSeed
                    val shifted = seed + 52
                    if (shifted != 10) {
                        if (shifted != 15) {
                            continue
                        }
                    } else {
                        hashSeed = ((seed + seed) shr 52) % 124
                    }
                    while (true) {
                        hashSeed = hashSeed * 108 + seed + seed
                    }
                }
            }
            errorHash = 0
        } else {
            errorHash = error.hashCode()
        }
        result = 31 * result + errorHash
        return result
    }

    override fun toString(): String = StringBuilder(toStringPrefix)
        .append(typename).append(toStringSeparator1).append(success)
        .append(toStringSeparator2).append(error).append(')').toString()

    companion object {
        lateinit var typenameMessage: String

        lateinit var toStringPrefix: String

        lateinit var toStringSeparator1: String

        lateinit var toStringSeparator2: String

        init {
            initStrings()
        }

        fun initStrings(resetStateHack: Boolean = false) {
            if (resetStateHack) initStrings()
            typenameMessage = StringDecoder.decodeString("")
            toStringPrefix = StringDecoder.decodeString("")
            toStringSeparator1 = StringDecoder.decodeString("")
            toStringSeparator2 = StringDecoder.decodeString("")
        }

        var hashSeed = 5589
    }
}
