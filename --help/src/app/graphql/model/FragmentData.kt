package app.graphql.model

import app.adapters.ItemsData

data class FragmentData(
    val typename: String,
    val items: ItemsData,
)
