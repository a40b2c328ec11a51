package app.graphql

/**
 * The decoder that this package's files call; the package has no decoder of its own, so it
 * returns its argument unchanged.
 */
internal object ConfigHelper {
    @JvmStatic
    fun decode(value: String): String = value
}
