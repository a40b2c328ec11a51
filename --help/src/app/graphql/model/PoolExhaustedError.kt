package app.graphql.model

data class PoolExhaustedError(
    val text: String,
)
