package app.graphql.model

data class NullableStringValue2(
    val strVal: String?,
)
