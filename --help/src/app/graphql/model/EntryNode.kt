package app.graphql.model

data class EntryNode(
    val typename: String,
    val entry: EntryScore?,
)
