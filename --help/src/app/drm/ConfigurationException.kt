package app.drm

class ConfigurationException : Throwable {
    companion object {
        private var messageParamName: String? = null
        private var causeParamName: String? = null

        @JvmStatic
        fun initStrings(reset: Boolean) {
            if (reset) {
                initStrings(false)
            }
            messageParamName = RetryThrottle.decode("")
            causeParamName = RetryThrottle.decode("")
        }

        init {
            initStrings(false)
        }
    }

    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
