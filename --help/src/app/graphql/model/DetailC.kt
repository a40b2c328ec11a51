package app.graphql.model

data class DetailC(
    val code: String,
    val label: String,
    val detail: NullableStringValue?,
)
