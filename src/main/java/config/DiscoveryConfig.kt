package config

/** Whether the landing page shows its discovery sections (the games) beside the profile and the game. */
object DiscoveryConfig {
    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
