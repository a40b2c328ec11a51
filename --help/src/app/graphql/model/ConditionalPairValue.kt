package app.graphql.model

data class ConditionalPairValue(
    val __typename: String,
    val __onPage: FirstPairData?,
    val __onError: ReasonWrapper?,
)
