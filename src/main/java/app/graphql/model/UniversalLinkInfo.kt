package app.graphql.model

data class UniversalLinkInfo(
    val val: Any?,
)
