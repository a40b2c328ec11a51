package stats

// Decoded strings used by StatSubmitterImpl.submitStats.
internal object SubmitStatsCoroutine {

    internal var extensionValue: String = ""

    internal var errorPrefix: String = ""

    internal var extensionKey: String = ""

    internal var illegalStateMessage: String = ""

    internal var logTag: String = ""

    internal var startMessage: String = ""

    init {
        initStrings(false)
    }

    fun initStrings(encompassed: Boolean) {
        if (encompassed) {
            initStrings(false)
        }
        extensionValue = StatSubmitterFactory.decodeString("")
        errorPrefix = StatSubmitterFactory.decodeString("")
        extensionKey = StatSubmitterFactory.decodeString("")
        illegalStateMessage = StatSubmitterFactory.decodeString("")
        logTag = StatSubmitterFactory.decodeString("")
        startMessage = StatSubmitterFactory.decodeString("")
    }
}
