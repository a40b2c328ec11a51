package app.graphql.model

data class NullableList(
    val list: List<Flag?>?,
)
