package app.text

/**
 * Whether the player's achievements are in the local store.
 */
enum class SyncState {
    NOT_SYNCED,
    SYNCED
}
