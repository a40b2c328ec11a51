package app.graphql.model

data class Wrapper(
    val nodeListHolder: NodeListHolder,
)
