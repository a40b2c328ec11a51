package app.graphql.model

data class GlobalAsset(
    val name: String,
    val nullableValue: NullableValue?,
)
