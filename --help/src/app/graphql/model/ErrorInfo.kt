package app.graphql.model

data class ErrorInfo(
    val __typename: String,
    val session: AuthSession?,
    val message: ReasonedMessage?,
)
