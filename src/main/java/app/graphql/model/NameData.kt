package app.graphql.model

data class NameData(
    val name: String,
    val val: Any?,
)
