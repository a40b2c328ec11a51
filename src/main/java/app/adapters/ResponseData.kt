package app.adapters

data class ResponseData(
    val label: String?,
    val token: ImpressionToken?,
    val items: List<NamedObject?>?,
)
