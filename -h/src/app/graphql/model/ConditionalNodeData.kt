package app.graphql.model

data class ConditionalNodeData(
    val __typename: String,
    val fragmentHolder: FragmentHolder?,
)
