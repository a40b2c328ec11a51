package app.adapters

data class NamedCount(
    val name: String,
    val count: Int,
)
