package app.graphql.model

data class OptionalObjectValue(
    val text: String,
)
