/*
 * Pairs a GraphQL __typename with an ItemDetails fragment, both non-null, and compares instances
 * field by field. hashCode folds the two hashes with the usual multiplier 31, and toString
 * separates them with a decoded separator. All of its strings come from the companion, which fills
 * them in when the class loads.
 */
package app.graphql.model

import app.adapters.ItemDetails

class DefaultPageFragmentRef(
    val __typename: String,
    val pinotDefaultGamesSdkPageFragment: ItemDetails
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultPageFragmentRef) return false
        if (this.__typename != other.__typename) return false
        if (this.pinotDefaultGamesSdkPageFragment != other.pinotDefaultGamesSdkPageFragment) return false
        return true
    }

    /**
     * For example, a __typename hash of 2 and a fragment hash of 5 give 2*31+5 = 67. Larger values
     * wrap around on Int overflow.
     */
    override fun hashCode(): Int =__typename.hashCode() * 31 + pinotDefaultGamesSdkPageFragment.hashCode()

    override fun toString(): String =StringBuilder(toStringPrefix).append(__typename).append(toStringSeparator).append(pinotDefaultGamesSdkPageFragment).append(')').toString()

    companion object {
        internal lateinit var toStringPrefix: String
        internal lateinit var fragmentNullMsg: String
        internal lateinit var typenameNullMsg: String
        internal lateinit var toStringSeparator: String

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
            fragmentNullMsg = ReasonWrapper.decodeString(encrypted)
            typenameNullMsg = ReasonWrapper.decodeString(encrypted)
            toStringSeparator = ReasonWrapper.decodeString(encrypted)
        }
    }
}
