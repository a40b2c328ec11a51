package app.graphql.model

import com.apollographql.apollo3.api.Query

class PreviousOccurrenceData3(val ngpLeaderboard_previousOccurrence: EntryNode?) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviousOccurrenceData3) return false
        if (this.ngpLeaderboard_previousOccurrence != other.ngpLeaderboard_previousOccurrence) return false
        return true
    }

    override fun hashCode(): Int =ngpLeaderboard_previousOccurrence?.hashCode() ?: 0

    override fun toString(): String =StringBuilder(toStringPrefix).append(ngpLeaderboard_previousOccurrence).append(')').toString()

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
