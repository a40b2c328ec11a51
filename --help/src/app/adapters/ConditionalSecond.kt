package app.adapters

data class ConditionalSecond(
    val text: String,
)
