package app.adapters

import app.graphql.support.IntFormatter

data class AggregatedStat2(
    val statDefinitionName: String,
    val aggregatedStatValueAsInt: Int

) {

    companion object {
        private val TO_STRING_PREFIX: String = LeaderboardItem.decodeString("")
        private val TO_STRING_SEP: String = LeaderboardItem.decodeString("")

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(again: Boolean) {
            if (again) initStrings(false)
        }
    }

    override fun toString() = IntFormatter.format(StringBuilder(TO_STRING_PREFIX)
        .append(statDefinitionName)
        .append(TO_STRING_SEP), aggregatedStatValueAsInt, ')')


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AggregatedStat2) return false
        if (statDefinitionName != other.statDefinitionName) return false
        return aggregatedStatValueAsInt == other.aggregatedStatValueAsInt
    }

    override fun hashCode() = statDefinitionName.hashCode() * 31 + aggregatedStatValueAsInt.hashCode()
}
