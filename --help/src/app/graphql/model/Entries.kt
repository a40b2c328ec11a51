package app.graphql.model

import app.adapters.ItemsData

data class Entries(
    val __typename: String,
    val items: ItemsData,
)
