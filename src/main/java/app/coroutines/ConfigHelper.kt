package app.coroutines

/**
 * The decoder that this package's files call; the package has no decoder of its own, so it
 * returns its argument unchanged.
 */
internal object ConfigHelper {
    @JvmStatic
    fun decode(value: String): String = value
}

/** The same decoder under the name the launch gate uses. */
internal typealias EncodedStrings = ConfigHelper
