package app.graphql.model

data class ConditionalRef(
    val typename: String,
    val record: RecurringEntryInfo?,
)
