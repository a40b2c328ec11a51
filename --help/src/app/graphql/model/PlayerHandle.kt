package app.graphql.model

import util.StringFormatter

class PlayerHandle(
    val typename: String,
    val handle: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerHandle) return false
        return typename == other.typename && handle == other.handle
    }

    override fun hashCode(): Int = 31 * typename.hashCode() + (handle?.hashCode() ?: 0)

    override fun toString(): String = StringFormatter.appendAndClose(
        StringBuilder(toStringPrefix)
            .append(typename).append(toStringSeparator), handle, ')'
    )

    companion object {
        lateinit var typenameMessage: String

        lateinit var toStringPrefix: String

        lateinit var toStringSeparator: String

        init {
            initStrings()
        }

        fun initStrings(resetStateHack: Boolean = false) {
            if (resetStateHack) initStrings()
            typenameMessage = StringDecoder.decodeString("")
            toStringPrefix = StringDecoder.decodeString("")
            toStringSeparator = StringDecoder.decodeString("")
        }
    }
}
