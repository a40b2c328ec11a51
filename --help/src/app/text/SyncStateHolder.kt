package app.text

/**
 * The [SyncState] of the achievements, shared between the sync jobs.
 */
class SyncStateHolder {
    @Volatile
    private var state = SyncState.NOT_SYNCED

    fun getSyncState(): SyncState = state

    fun setSyncState(state: SyncState) {
        this.state = state
    }
}
