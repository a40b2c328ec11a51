package app.graphql.model

import com.apollographql.apollo3.api.Query

class HandleAvailabilityData(val upiHandleAvailability: Node?) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandleAvailabilityData) return false
        if (this.upiHandleAvailability != other.upiHandleAvailability) return false
        return true
    }

    override fun hashCode(): Int =upiHandleAvailability?.hashCode() ?: 0
    override fun toString(): String =
        StringBuilder(toStringPrefix).append(upiHandleAvailability).append(')').toString()

    companion object {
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
            toStringPrefix = ReasonWrapper.decodeString(encrypted)
        }
    }
}
