package app.graphql.model

data class NullableStringData(
    val text: String?,
)
