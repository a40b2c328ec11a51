package app.graphql.model

class GameId (
    val id: String
) {
    override fun toString(): String = toStringPrefix + "$id)"
    override fun hashCode(): Int = id.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameId) return false
        if (id != other.id) return false
        return true
    }

    companion object {
        lateinit var toStringPrefix: String
        lateinit var idMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(resetIndex: Boolean) {
            if (resetIndex) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decodeString("")
            idMessage = StringDecoder.decodeString("")
        }
    }
}
