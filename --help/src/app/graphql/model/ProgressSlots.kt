package app.graphql.model

import com.apollographql.apollo3.api.Query

class ProgressSlots(val ngpProgress_slots: List<SlotSnapshot2>) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressSlots) return false
        if (this.ngpProgress_slots != other.ngpProgress_slots) return false
        return true
    }

    override fun hashCode(): Int =ngpProgress_slots.hashCode()

    override fun toString(): String =StringBuilder(toStringPrefix).append(ngpProgress_slots).append(')').toString()

    companion object {
        internal lateinit var paramNullMsg: String
        internal lateinit var toStringPrefix: String

        init {
            initStrings()
        }

        // Decodes the string constants of this class
        @JvmStatic
        fun initStrings(bootstrapped: Boolean = false){
            if(bootstrapped)
                initStrings(false)
            val encrypted=""
            paramNullMsg = ReasonWrapper.decodeString(encrypted)
            toStringPrefix = ReasonWrapper.decodeString(encrypted)
        }
    }
}
