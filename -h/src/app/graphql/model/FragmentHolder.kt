package app.graphql.model

data class FragmentHolder(
    val typename: String,
    val items: Any?,
)
