package app.graphql.model

/** The login-id field of the login flow: two optional numbers and an optional text, as its adapter reads them. */
data class NodeTwo(
    val first: Int?,
    val second: Int?,
    val third: String?,
)
