package requestconfig

/** The kind of a GraphQL request, which the MSL client builds its URL for. */
enum class RequestKind {
    DEFAULT,
    BROWSE,
}
