package app.graphql.model

import com.apollographql.apollo3.api.Mutation

class DeleteSlotData (
    val progressDeleteSlot: SnapshotBundle?
): Mutation.Data {
    override fun toString(): String = progressDeleteSlotField + "$progressDeleteSlot)"
    override fun hashCode(): Int = progressDeleteSlot.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteSlotData) return false
        if (progressDeleteSlot != other.progressDeleteSlot) return false
        return true
    }

    companion object {
        lateinit var progressDeleteSlotField: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(resetIndex: Boolean) {
            if (resetIndex) {
                initStrings(false)
            }
            progressDeleteSlotField = StringDecoder.decodeString("")
        }
    }
}
