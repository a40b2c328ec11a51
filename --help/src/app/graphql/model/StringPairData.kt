package app.graphql.model

data class StringPairData(
    val name: String,
    val detail: String?,
)
