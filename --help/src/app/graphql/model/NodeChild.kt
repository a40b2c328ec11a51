package app.graphql.model

data class NodeChild(
    val localizedStringRef: LocalizedStringRef?,
)
