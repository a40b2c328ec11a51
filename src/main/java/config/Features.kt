package config

/** The SDK's switchable features; the menu shows a feature's parts only while it is enabled. */
enum class Features(private val enabled: Boolean) {
    ACHIEVEMENTS(true);

    fun enabled(): Boolean = enabled
}
