package app.adapters

data class InlineFragment(
    val __typename: String,
)
