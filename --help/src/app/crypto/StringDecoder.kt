package app.crypto

/** The Kotlin callers' name for this package's string decoder (`NullableAdapterE`). */
internal object StringDecoder {
    fun decode(s: String): String = NullableAdapterE.decodeString(s)
}
