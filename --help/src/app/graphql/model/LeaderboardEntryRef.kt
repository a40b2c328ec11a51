package app.graphql.model

import app.adapters.SizedEntry

class LeaderboardEntryRef(val __typename: String, val leaderboardEntry: SizedEntry?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardEntryRef) return false
        if (this.__typename != other.__typename) return false
        if (this.leaderboardEntry != other.leaderboardEntry) return false
        return true
    }

    override fun hashCode(): Int =__typename.hashCode() * 31 + (leaderboardEntry?.hashCode() ?: 0)

    override fun toString(): String =StringBuilder(toStringPrefix).append(__typename).append(toStringSeparator).append(leaderboardEntry).append(')').toString()

    companion object {
        internal lateinit var toStringPrefix: String
        internal lateinit var toStringSeparator: String
        internal lateinit var typenameNullMsg: String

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
            toStringSeparator = ReasonWrapper.decodeString(encrypted)
            typenameNullMsg = ReasonWrapper.decodeString(encrypted)
        }
    }
}
