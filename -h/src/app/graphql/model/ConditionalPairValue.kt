package app.graphql.model

data class ConditionalPairValue(
    val __typename: Any?,
    val __onPage: FirstPairData?,
    val __onError: ReasonWrapper?,
)
