package app.adapters

data class ContentPayload(
    val count: Int,
    val items: List<Any?>?,
    val info: FullPageInfo,
)
