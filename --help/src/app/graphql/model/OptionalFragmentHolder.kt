package app.graphql.model

data class OptionalFragmentHolder(
    val id: String,
    val text: TextData?,
)
