package app.graphql.model

data class LinkedEntry(
    val items: Any?,
    val typename: String,
)
