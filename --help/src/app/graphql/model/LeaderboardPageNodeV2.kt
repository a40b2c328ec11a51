package app.graphql.model

import app.adapters.ItemsData

data class LeaderboardPageNodeV2(
    val items: ItemsData,
    val typename: String,
)
