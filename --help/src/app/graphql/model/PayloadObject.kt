package app.graphql.model

data class PayloadObject(
    val text: String,
)
