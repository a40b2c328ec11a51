package app.graphql.model

data class OptionalString(
    val text: String?,
)
