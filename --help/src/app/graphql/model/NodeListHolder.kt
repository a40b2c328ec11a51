package app.graphql.model

data class NodeListHolder(
    val nodes: List<SuccessResult?>?,
)
