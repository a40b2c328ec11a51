package app.graphql.model

data class NodeOne(
    val action: String,
    val count: Int,
)
