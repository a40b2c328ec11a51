package app.graphql.model

data class ItemWithOptional(
    val __typename: String,
    val alert: AlertEntry?,
)
