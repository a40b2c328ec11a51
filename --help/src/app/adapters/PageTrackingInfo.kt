package app.adapters

data class PageTrackingInfo(
    val pageId: String,
    val fragment: Any?,
)
