package app.graphql.model

import com.apollographql.apollo3.api.Query

class PreviousOccurrenceData(
    val previousOccurrence: LeaderboardResult?
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviousOccurrenceData) return false
        return previousOccurrence == other.previousOccurrence
    }

    override fun hashCode(): Int = previousOccurrence.hashCode()

    override fun toString(): String = StringBuilder(toStringPrefix).append(previousOccurrence).append(')').toString()

    companion object {
        lateinit var toStringPrefix: String

        init {
            initStrings()
        }

        fun initStrings(resetStateHack: Boolean = false) {
            if (resetStateHack) initStrings()
            toStringPrefix = StringDecoder.decodeString("")
        }
    }
}
