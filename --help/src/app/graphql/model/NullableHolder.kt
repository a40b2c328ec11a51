package app.graphql.model

data class NullableHolder(
    val text: String?,
)
