package app.graphql.model

data class FragmentValue(
    val __typename: Any?,
    val __onPage: NamedPage?,
)
