package app.graphql.model

import app.adapters.ItemData

data class Label(
    val __typename: String,
    val itemData: ItemData,
)
