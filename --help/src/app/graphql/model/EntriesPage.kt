package app.graphql.model

data class EntriesPage(
    val __typename: String,
    val cursor: EntriesCursor?,
)
