package app.graphql.model

import com.apollographql.apollo3.api.Mutation

class LogoutData(
    val logout: LogoutResult?
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutData) return false
        return logout == other.logout
    }

    override fun hashCode(): Int = logout.hashCode()

    override fun toString(): String = StringBuilder(toStringPrefix).append(logout).append(')').toString()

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
