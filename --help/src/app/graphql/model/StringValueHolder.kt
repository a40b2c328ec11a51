package app.graphql.model

data class StringValueHolder(
    val text: String,
)
