package app.graphql.model

import com.apollographql.apollo3.api.Mutation

class ResetLanguageMutation(val ngpPlayer_resetPreferredLanguage: ConditionalNode3?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResetLanguageMutation) return false
        if (this.ngpPlayer_resetPreferredLanguage != other.ngpPlayer_resetPreferredLanguage) return false
        return true
    }

    override fun hashCode(): Int =ngpPlayer_resetPreferredLanguage?.hashCode() ?: 0

    override fun toString(): String =StringBuilder(toStringPrefix).append(ngpPlayer_resetPreferredLanguage).append(')').toString()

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
