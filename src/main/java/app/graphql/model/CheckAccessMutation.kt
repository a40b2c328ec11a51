/*
 * Apollo Mutation.Data result carrying an optional ngpCheckAccess value. Two results are equal
 * when those values are equal or both null, and a null value hashes to 0. toString is built from a
 * prefix that the companion decodes when the class loads.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Mutation

class CheckAccessMutation(val ngpCheckAccess: MultiFragmentData?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckAccessMutation) return false
        if (this.ngpCheckAccess != other.ngpCheckAccess) return false
        return true
    }

    override fun hashCode(): Int =ngpCheckAccess?.hashCode() ?: 0

    override fun toString(): String =StringBuilder(toStringPrefix).append(ngpCheckAccess).append(')').toString()

    companion object {
        internal lateinit var toStringPrefix: String

        // Runs once at class load, so toStringPrefix is set before toString reads it.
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
