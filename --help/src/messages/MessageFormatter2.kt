package messages

/** Notes that the platform has finished starting, for the messages that wait on it. */
object MessageFormatter2 {
    @Volatile
    @JvmStatic
    var platformStarted = false
        private set

    @JvmStatic
    fun notifyPlatformStarted() {
        platformStarted = true
    }
}
