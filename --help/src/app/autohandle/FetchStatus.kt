package app.autohandle

/**
 * The outcome of fetching a suggested player handle.
 */
enum class FetchStatus {
    SUCCESS,
    NETWORK_ERROR,
    ERROR,
    POOL_EXHAUSTED,
    THROTTLED,
    UNKNOWN_RESPONSE,
    FAILED
}
