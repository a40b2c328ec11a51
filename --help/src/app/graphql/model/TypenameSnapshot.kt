package app.graphql.model

import app.adapters.KeyValueData

class TypenameSnapshot(
    val typename: String,
    val snapshot: KeyValueData
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypenameSnapshot) return false
        return typename == other.typename && snapshot == other.snapshot
    }

    override fun hashCode(): Int = 31 * typename.hashCode() + snapshot.hashCode()

    override fun toString(): String = StringBuilder(toStringPrefix)
        .append(typename).append(toStringSeparator).append(snapshot).append(')').toString()

    companion object {
        lateinit var toStringPrefix: String

        lateinit var snapshotMessage: String

        lateinit var toStringSeparator: String

        lateinit var typenameMessage: String

        init {
            initStrings()
        }

        fun initStrings(resetStateHack: Boolean = false) {
            if (resetStateHack) initStrings()
            toStringPrefix = StringDecoder.decodeString("")
            snapshotMessage = StringDecoder.decodeString("")
            toStringSeparator = StringDecoder.decodeString("")
            typenameMessage = StringDecoder.decodeString("")
        }
    }
}
