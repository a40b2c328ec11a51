package app.agent

/**
 * The package's string decoder under the name some of its files call.
 */
object StringDecoder {
    @JvmStatic
    fun decodeString(encoded: String): String = UserAgentCallback2.decodeString(encoded)
}
