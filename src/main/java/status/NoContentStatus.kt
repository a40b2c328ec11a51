package status

/** How a discovery page or section request ended. */
enum class NoContentStatus {
    SUCCESS,
    NO_CONTENT,
    NETWORK_ERROR,
    ERROR
}
