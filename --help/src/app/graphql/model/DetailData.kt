package app.graphql.model

import app.adapters.ItemsFragment

data class DetailData(
    val name: String,
    val items: ItemsFragment,
)
