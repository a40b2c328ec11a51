package app.graphql.model

data class NullableValue(
    val value: String?,
)
