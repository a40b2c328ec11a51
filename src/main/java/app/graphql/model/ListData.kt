package app.graphql.model

data class ListData(
    val items: List<MultiConditionalData>,
)
