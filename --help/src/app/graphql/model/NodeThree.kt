package app.graphql.model

data class NodeThree(
    val id: Int?,
    val databaseId: Int?,
    val name: String?,
)
