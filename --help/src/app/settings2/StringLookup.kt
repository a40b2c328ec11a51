package app.settings2

/** The package's string lookup; hands its argument back unchanged. */
object StringLookup {
    @JvmStatic
    fun decodeString(s: String): String = s
}
