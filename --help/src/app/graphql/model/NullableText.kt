package app.graphql.model

data class NullableText(
    val text: String?,
)
