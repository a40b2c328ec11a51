package app.graphql.model

class SunsetInfo (
    val sunsetDate: Any?,
    val displaySunsetWarning: Boolean?
) {
    override fun toString(): String = toStringPrefix + "$sunsetDate" + toStringSeparator + "$displaySunsetWarning)"
    override fun hashCode(): Int {
        var hash = sunsetDate.hashCode()
        hash = 31 * hash + displaySunsetWarning.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SunsetInfo) return false
        if (sunsetDate != other.sunsetDate) return false
        if (displaySunsetWarning != other.displaySunsetWarning) return false
        return true
    }

    companion object {
        lateinit var toStringPrefix: String
        lateinit var toStringSeparator: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(resetIndex: Boolean) {
            if (resetIndex) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decodeString("")
            toStringSeparator = StringDecoder.decodeString("")
        }
    }
}
