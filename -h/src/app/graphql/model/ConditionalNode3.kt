package app.graphql.model

data class ConditionalNode3(
    val typename: String,
    val branch: Any?,
    val text: Any?,
)
