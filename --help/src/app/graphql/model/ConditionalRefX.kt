package app.graphql.model

data class ConditionalRefX(
    val first: String,
    val second: String?,
)
