package app.graphql.model

class SlotHolder(val slot: SlotSnapshot) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is SlotHolder && slot == other.slot
    }

    override fun hashCode(): Int {
        return slot.hashCode()
    }

    override fun toString(): String {
        return toStringPrefix + slot + ')'
    }

    companion object {
        internal lateinit var toStringPrefix: String
        internal lateinit var slotParamName: String

        init {
            initStrings(false)
        }

        // Decodes the strings used by toString and the parameter check.
        @JvmStatic
        fun initStrings(reInit: Boolean) {
            if (reInit) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decode("")
            slotParamName = StringDecoder.decode("")
        }
    }
}
