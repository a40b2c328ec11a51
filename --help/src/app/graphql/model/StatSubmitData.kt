package app.graphql.model

import app.graphql.support.ListJoiner
import com.apollographql.apollo3.api.Mutation

class StatSubmitData(val ngpStat_submitStatValuesAsInts: List<StatOutcomeEntry>) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        return this === other || other is StatSubmitData && ngpStat_submitStatValuesAsInts == other.ngpStat_submitStatValuesAsInts
    }

    override fun hashCode(): Int {
        return ngpStat_submitStatValuesAsInts.hashCode()
    }

    override fun toString(): String {
        return ListJoiner.appendAndClose(StringBuilder(toStringPrefix), ngpStat_submitStatValuesAsInts, ')')
    }

    companion object {
        internal lateinit var toStringPrefix: String
        internal lateinit var valuesParamName: String

        init {
            initStrings(false)
        }

        // Decodes the strings used by toString and the parameter check.
        @JvmStatic
        fun initStrings(reInit: Boolean) {
            if (reInit) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decode("")
            valuesParamName = StringDecoder.decode("")
        }
    }
}
