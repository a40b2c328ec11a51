package app.graphql.model

import app.adapters.ItemsFragment

data class PageTrackingInfo(
    val pageId: String,
    val fragment: ItemsFragment,
)
