package app.graphql.model

data class ConditionalNode3(
    val typename: String,
    val branch: NodeBranch?,
    val text: NullableText?,
)
