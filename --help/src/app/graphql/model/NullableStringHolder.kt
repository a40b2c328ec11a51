package app.graphql.model

data class NullableStringHolder(
    val text: String?,
)
