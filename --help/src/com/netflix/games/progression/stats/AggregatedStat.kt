package com.netflix.games.progression.stats

data class AggregatedStat(
        val name: String,
        val value: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AggregatedStat) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString() = toStringHead +
            name +
            toStringSeparator +
            value + ""

    private companion object {
        lateinit var toStringHead: String
        lateinit var toStringSeparator: String
        lateinit var nameNullMessage: String

        init {
            initStrings(false)
        }
    
        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            toStringHead = StatRecord.decodeString("")
            toStringSeparator = StatRecord.decodeString("")
            nameNullMessage = StatRecord.decodeString("")
        }
    }
}
