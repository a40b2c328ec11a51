package app.graphql.model

import app.adapters.ItemsData

data class LinkedEntry(
    val items: ItemsData,
    val typename: String,
)
