package app.graphql.model

data class Composite(
    val __typename: String,
    val identityRef: Any?,
    val detail: Any?,
    val userDescription: Any?,
)
