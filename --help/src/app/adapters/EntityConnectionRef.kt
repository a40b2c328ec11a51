package app.adapters

class EntityConnectionRef(
    val __typename: String,
    val pinotEntityConnection: ContentPayload
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntityConnectionRef) return false

        if (__typename != other.__typename) return false
        if (pinotEntityConnection != other.pinotEntityConnection) return false

        return true
    }
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + pinotEntityConnection.hashCode()
        return result
    }
    override fun toString(): String {
        val sb = StringBuilder()
        val result = sb.append(typenamePrefix).append(__typename).append(connectionSuffix).append(pinotEntityConnection)
        result.append(')')
        return result.toString()
    }
    companion object {
        lateinit var typenamePrefix: String
        lateinit var connectionPrefix: String
        lateinit var connectionSuffix: String
        lateinit var typenameName: String

        init {
            initStrings()
        }

        @JvmStatic
        fun initStrings(reinit: Boolean = false) {
            if (reinit) initStrings(false)
            typenamePrefix = decodeString("")
            connectionPrefix = decodeString("")
            connectionSuffix = decodeString("")
            typenameName = decodeString("")
        }
    }
}
