package app.leaderboards

/** The package's decoder under the name its callers use. */
internal object StringDecoder {
    fun decode(str: String): String = DecodingUserStatusListener.decode(str)
}
