package app.graphql.model

import com.apollographql.apollo3.api.Mutation

/** The data of a password login: its result. */
class WrapperData(
    val loginResult: LoginResultData?
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrapperData) return false
        return loginResult == other.loginResult
    }

    override fun hashCode(): Int = loginResult.hashCode()

    override fun toString(): String = StringBuilder(toStringPrefix).append(loginResult).append(')').toString()

    companion object {
        lateinit var toStringPrefix: String

        init {
            toStringPrefix = StringDecoder.decodeString("")
        }
    }
}
