package app.notifications

/** The package's string decoder; the package has no other, so the text comes back unchanged. */
internal object b_2 {
    @JvmStatic
    fun bzK(input: String): String = input
}
