package cloud.network

/** A slot request; the ordinal is the request type that the request queue keeps and the syncer dispatches on. */
enum class SlotOperation {
    WRITE,
    DELETE,
    READ,
    KEEP_LOCAL,
    KEEP_REMOTE,
}
