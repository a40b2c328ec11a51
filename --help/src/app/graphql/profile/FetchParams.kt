package app.graphql.profile

import cloud.telvonor.RequestStatus

data class FetchParams(
    val type: RequestStatus,
    val token: String,
    val locale: String?,
    val region: String?,
    val scope: String?,
    val deviceId: String,
    val sessionId: String?
) {
    override fun toString(): String {
        val template = prefixLabel + type +
                typeLabel + token +
                tokenLabel + locale +
                localeLabel + region +
                regionLabel + scope +
                scopeLabel + deviceId +
                lastLabel
        return template + sessionId + ')'
    }

    companion object {
        private var lastLabel: String? = null
        private var typeLabel: String? = null
        private var tokenLabel: String? = null
        private var localeLabel: String? = null
        private var regionLabel: String? = null
        private var scopeLabel: String? = null
        private var prefixLabel: String? = null
        private var typeParamName: String? = null
        private var deviceParamName: String? = null
        private var tokenParamName: String? = null

        @JvmStatic
        fun initStrings(reset: Boolean) {
            if (reset) {
                initStrings(false)
            }
            regionLabel = FetchContinuation.decode("")
            typeLabel = FetchContinuation.decode("")
            typeParamName = FetchContinuation.decode("")
            localeLabel = FetchContinuation.decode("")
            tokenLabel = FetchContinuation.decode("")
            deviceParamName = FetchContinuation.decode("")
            scopeLabel = FetchContinuation.decode("")
            tokenParamName = FetchContinuation.decode("")
            prefixLabel = FetchContinuation.decode("")
            lastLabel = FetchContinuation.decode("")
        }

        init {
            initStrings(false)
        }
    }
}

/**
 * The fetchers' named form: the status, the slot id, the snapshot id, the data, the error text, the request id
 * and the session line, in the order the fields keep them.
 */
fun FetchParams(
    status: RequestStatus,
    accountId: String,
    name: String?,
    value: String?,
    stamp: String?,
    sessionId: String?,
    logLine: String?,
): FetchParams = FetchParams(status, accountId, name, value, stamp, sessionId ?: "", logLine)
