package app.adapters

data class FieldB(
    val text: String,
)
