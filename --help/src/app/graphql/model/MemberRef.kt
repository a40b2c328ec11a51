package app.graphql.model

data class MemberRef(
    val name: String?,
)
