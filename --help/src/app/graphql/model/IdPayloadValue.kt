package app.graphql.model

import app.adapters.ItemData

data class IdPayloadValue(
    val id: String,
    val payload: ItemData,
)
