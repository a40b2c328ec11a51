package app.graphql.model

import app.adapters.ComposedData

class StatOutcomeEntry(val __typename: String, val statOutcome: ComposedData) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is StatOutcomeEntry && __typename == other.__typename && statOutcome == other.statOutcome
    }

    override fun hashCode(): Int {
        return (__typename.hashCode() * 31) + statOutcome.hashCode()
    }

    override fun toString(): String {
        return toStringPrefix + __typename + statOutcomeSeparator + statOutcome + ')'
    }

    companion object {
        internal lateinit var typenameParamName: String
        internal lateinit var toStringPrefix: String
        internal lateinit var statOutcomeParamName: String
        internal lateinit var statOutcomeSeparator: String

        init {
            initStrings(false)
        }

        // Decodes the strings used by toString and the parameter checks.
        @JvmStatic
        fun initStrings(reInit: Boolean) {
            if (reInit) {
                initStrings(false)
            }
            typenameParamName = StringDecoder.decode("")
            toStringPrefix = StringDecoder.decode("")
            statOutcomeParamName = StringDecoder.decode("")
            statOutcomeSeparator = StringDecoder.decode("")
        }
    }
}
