package app.graphql.adapters

data class FragmentData(
    val typename: String,
    val items: Any?,
)
