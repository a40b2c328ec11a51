package app.graphql.model

import com.apollographql.apollo3.api.Mutation

class RenewSsoTokenData(
    val renewSsoToken: ConditionalPairValue?
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewSsoTokenData) return false
        return renewSsoToken == other.renewSsoToken
    }

    override fun hashCode(): Int = renewSsoToken.hashCode()

    override fun toString(): String = StringBuilder(toStringPrefix)
        .append(renewSsoToken).append(')').toString()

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
