package app.storage2

// The kinds of record that ProviderWriter inserts into the app's provider; each has its key.
enum class EventType {
    DEFAULT_FIRST,
    DEFAULT_SECOND,
    DEFAULT_THIRD,
    ALTERNATE_FIRST,
    ALTERNATE_SECOND,
    ALTERNATE_THIRD,
    GAMEPLAY_START,
    GAMEPLAY_STOP,
    GAME_HEARTBEAT;

    val key: String get() = decode("")

    fun key(): String = key

    companion object {
        // The package has no decoder of its own: the argument comes back unchanged.
        @JvmStatic
        fun decode(encoded: String): String = encoded
    }
}
