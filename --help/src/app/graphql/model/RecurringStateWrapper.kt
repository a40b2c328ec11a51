package app.graphql.model

import app.adapters.TaggedPair

class RecurringStateWrapper(val __typename: String, val recurringStateEntries: TaggedPair) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is RecurringStateWrapper && __typename == other.__typename && recurringStateEntries == other.recurringStateEntries
    }

    override fun hashCode(): Int {
        return (__typename.hashCode() * 31) + recurringStateEntries.hashCode()
    }

    override fun toString(): String {
        return toStringPrefix + __typename + entriesSeparator + recurringStateEntries + ')'
    }

    companion object {
        internal lateinit var entriesParamName: String
        internal lateinit var entriesSeparator: String
        internal lateinit var typenameParamName: String
        internal lateinit var toStringPrefix: String

        init {
            initStrings(false)
        }

        // Decodes the strings used by toString and the parameter checks.
        @JvmStatic
        fun initStrings(reInit: Boolean) {
            if (reInit) {
                initStrings(false)
            }
            entriesParamName = StringDecoder.decode("")
            entriesSeparator = StringDecoder.decode("")
            typenameParamName = StringDecoder.decode("")
            toStringPrefix = StringDecoder.decode("")
        }
    }
}
