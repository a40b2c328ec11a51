package app.graphql.model

data class NodeBranch(
    val __typename: String,
)
