package stats

// Decoded strings used by StatFetcher.fetchAggregatedStat.
internal object FetchAggregatedStat {

    internal var noDataMessage: String = ""

    internal var extensionKey: String = ""

    internal var extensionValue: String = ""

    internal var illegalStateMessage: String = ""

    init {
        initStrings(false)
    }

    fun initStrings(encompassed: Boolean) {
        if (encompassed) {
            initStrings(false)
        }
        noDataMessage = StatSubmitterFactory.decodeString("")
        extensionKey = StatSubmitterFactory.decodeString("")
        extensionValue = StatSubmitterFactory.decodeString("")
        illegalStateMessage = StatSubmitterFactory.decodeString("")
    }
}
