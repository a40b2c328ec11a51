package app.graphql.model

data class NameData2(
    val name: String?,
)
