package app.graphql.model

data class PageTrackingInfo(
    val pageId: String,
    val fragment: Any?,
)
