package app.graphql.model

data class FragmentValue(
    val __typename: String,
    val __onPage: NamedPage?,
)
