package app.graphql.model

data class EntriesWithRankNode(
    val typename: String,
    val page: EntriesWithRankPage?,
)
