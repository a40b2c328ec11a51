package app.graphql.model

data class NullableStringValue(
    val stringValue: String?,
)
