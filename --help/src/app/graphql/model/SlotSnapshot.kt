package app.graphql.model

class SlotSnapshot (
    val slotClientId: String,
    val currentSnapshot: TypenameSnapshot
) {
    override fun toString(): String = toStringPrefix + "$slotClientId" + toStringSeparator + "$currentSnapshot)"
    override fun hashCode(): Int {
        var hash = slotClientId.hashCode()
        hash = 31 * hash + currentSnapshot.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotSnapshot) return false
        if (slotClientId != other.slotClientId) return false
        if (currentSnapshot != other.currentSnapshot) return false
        return true
    }

    companion object {
        lateinit var toStringPrefix: String
        lateinit var toStringSeparator: String
        lateinit var slotClientIdMessage: String
        lateinit var currentSnapshotMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(resetIndex: Boolean) {
            if (resetIndex) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decodeString("")
            toStringSeparator = StringDecoder.decodeString("")
            slotClientIdMessage = StringDecoder.decodeString("")
            currentSnapshotMessage = StringDecoder.decodeString("")
        }
    }
}
