package app.graphql.model

data class SingleItemWrapper(
    val quadFragment: QuadFragment?,
)
