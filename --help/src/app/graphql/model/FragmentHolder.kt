package app.graphql.model

import app.adapters.ItemsData

data class FragmentHolder(
    val typename: String,
    val items: ItemsData,
)
