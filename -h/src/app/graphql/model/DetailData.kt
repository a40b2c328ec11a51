package app.graphql.model

data class DetailData(
    val name: String,
    val items: Any?,
)
