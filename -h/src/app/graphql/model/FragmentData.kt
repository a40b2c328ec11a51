package app.graphql.model

data class FragmentData(
    val typename: String,
    val items: Any?,
)
