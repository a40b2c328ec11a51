package app.graphql.model

data class Node(
    val __typename: String,
    val thumbnail: Any?,
    val owner: Any?,
)
