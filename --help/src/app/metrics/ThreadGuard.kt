package app.metrics

abstract class ThreadGuard {
    companion object {
        private lateinit var messagePrefix: String
        private lateinit var expectedThread: String
        private lateinit var messageSuffix: String
        private lateinit var paramLabel: String

        init {
            initStrings()
        }

        private fun initStrings() {
            messagePrefix = MetricsTicker.decodeText("")
            expectedThread = MetricsTicker.decodeText("")
            messageSuffix = MetricsTicker.decodeText("")
            paramLabel = MetricsTicker.decodeText("")
        }

        fun checkThread() {
            if (expectedThread != Thread.currentThread().name)
            throw IllegalStateException(
                StringBuilder(messagePrefix)
                    .append(Thread.currentThread().name)
                    .append(messageSuffix)
                    .toString()
            )
        }
    }
}
