package status

/** How a request for an auto-login token ended. */
enum class AuthStatus {
    TOKEN_RECEIVED,
    TOKEN_MISSING,
    REQUEST_FAILED,
    REQUEST_REJECTED,
    NETWORK_ERROR,
}
