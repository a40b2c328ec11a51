package app.graphql.model

data class OptionalTextData(
    val note: String?,
)
