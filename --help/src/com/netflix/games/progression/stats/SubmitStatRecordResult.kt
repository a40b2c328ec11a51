package com.netflix.games.progression.stats

data class SubmitStatRecordResult(
        val submittedStat: StatRecord,
        val aggregatedStat: AggregatedStat?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SubmitStatRecordResult) return false

        if (submittedStat != other.submittedStat) return false
        if (aggregatedStat != other.aggregatedStat) return false

        return true
    }

    override fun hashCode(): Int {
        var result = submittedStat.hashCode()
        result = 31 * result + (aggregatedStat?.hashCode() ?: 0)
        return result
    }

    override fun toString() = toStringHead +
            submittedStat +
            toStringSeparator +
            aggregatedStat + ""

    private companion object {
        lateinit var toStringHead: String

        lateinit var toStringSeparator: String

        lateinit var submittedStatNullMessage: String
    
        init {
            initStrings(false)
        }
    
        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            toStringHead = StatRecord.decodeString("")
            toStringSeparator = StatRecord.decodeString("")
            submittedStatNullMessage = StatRecord.decodeString("")
        }
    }
}
