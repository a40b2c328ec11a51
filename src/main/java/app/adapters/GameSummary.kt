package app.adapters

data class GameSummary(
    val id: String,
    val count: Int,
    val title: String,
    val subtitle: String?,
    val items: List<Item?>?,
    val entity: Any?,
    val data: Any?,
)
