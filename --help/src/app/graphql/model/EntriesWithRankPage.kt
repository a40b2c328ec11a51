package app.graphql.model

data class EntriesWithRankPage(
    val typename: String,
    val conditionalField: ConditionalField?,
)
