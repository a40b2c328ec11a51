package app.graphql.model

data class ConditionalRecord(
    val __typename: String,
    val conditionalValue: ConditionalValue?,
)
