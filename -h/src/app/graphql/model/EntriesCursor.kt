package app.graphql.model

data class EntriesCursor(
    val cursor: Any?,
    val items: Any?,
)
