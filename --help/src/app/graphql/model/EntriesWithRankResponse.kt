package app.graphql.model

data class EntriesWithRankResponse(
    val node: EntriesWithRankNode?,
)
