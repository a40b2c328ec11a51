package app.graphql.model

data class Label(
    val __typename: String,
    val itemData: Any?,
)
