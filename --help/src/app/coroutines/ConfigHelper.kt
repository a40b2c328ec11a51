package app.coroutines

/** The package's string decoder. The package has no decoding routine of its own, so a string comes back unchanged. */
object ConfigHelper {
    @JvmStatic
    fun decode(s: String): String = s
}

/** The same decoder under the name the launch gate uses. */
typealias EncodedStrings = ConfigHelper
