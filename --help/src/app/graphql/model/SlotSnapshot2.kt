package app.graphql.model

class SlotSnapshot2(val slotClientId: String, val currentSnapshot: PayloadObject) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotSnapshot2) return false
        if (this.slotClientId != other.slotClientId) return false
        if (this.currentSnapshot != other.currentSnapshot) return false
        return true
    }

    override fun hashCode(): Int =slotClientId.hashCode() * 31 + currentSnapshot.hashCode()

    override fun toString(): String =StringBuilder(toStringPrefix).append(slotClientId).append(toStringSeparator).append(currentSnapshot).append(')').toString()

    companion object {
        internal lateinit var toStringSeparator: String
        internal lateinit var toStringPrefix: String
        internal lateinit var slotClientIdNullMsg: String
        internal lateinit var currentSnapshotNullMsg: String

        init {
            initStrings()
        }

        // Decodes the string constants of this class
        @JvmStatic
        fun initStrings(bootstrapped: Boolean = false){
            if(bootstrapped)
                initStrings(false)
            val encrypted=""
            toStringSeparator = ReasonWrapper.decodeString(encrypted)
            toStringPrefix = ReasonWrapper.decodeString(encrypted)
            slotClientIdNullMsg = ReasonWrapper.decodeString(encrypted)
            currentSnapshotNullMsg = ReasonWrapper.decodeString(encrypted)
        }
    }
}
