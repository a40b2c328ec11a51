package app.graphql.model

data class PairFirst(
    val __typename: String,
)
