package app.graphql.model

import app.adapters.ItemsData

data class EntriesCursor(
    val cursor: String,
    val items: ItemsData?,
)
