package app.graphql.model

import app.adapters.ItemsData

data class LeaderboardPageNode(
    val typename: String,
    val items: ItemsData,
)
