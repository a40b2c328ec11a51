package zenvadex.sync

/**
 * The decoder that this package's files call; the package has no decoder of its own, so it
 * returns its argument unchanged.
 */
internal object g_2 {
    @JvmStatic
    fun UTd(value: String): String = value
}
