package app.adapters

data class RefItem(
    val url: VideoViewableData?,
)
