package app.graphql.model

data class NodeDetails(
    val alertWrapper: AlertWrapper2?,
)
