package app.graphql.model

import app.adapters.ItemsData

data class ConditionalField(
    val __typename: String,
    val items: ItemsData?,
)
