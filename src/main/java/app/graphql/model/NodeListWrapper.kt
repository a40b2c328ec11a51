package app.graphql.model

data class NodeListWrapper(
    val nodes: List<IntPair>?,
)
