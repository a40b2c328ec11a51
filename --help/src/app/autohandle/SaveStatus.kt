package app.autohandle

/**
 * The outcome of checking or setting a player handle. The identity screen matches these by
 * position: 0 saved, 2 no network, 6 and 7 failed, the rest show the backend's alert.
 */
enum class SaveStatus {
    SUCCESS,
    INVALID,
    NETWORK_ERROR,
    ELM_ALERT,
    INTERFACE_ALERT,
    IMPLEMENTING_ALERT,
    GENERIC_ERROR,
    UNEXPECTED_RESULT,
    EXTENSION_ERROR;

    companion object {
        @JvmField
        val NO_NETWORK = NETWORK_ERROR

        @JvmField
        val FAILED = GENERIC_ERROR
    }
}
