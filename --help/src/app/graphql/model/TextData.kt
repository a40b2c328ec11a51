package app.graphql.model

data class TextData(
    val value: String?,
)
