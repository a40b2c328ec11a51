package app.adapters

data class DetailedItem(
    val minLength: Int?,
    val maxLength: Int?,
    val pattern: String?,
    val required: Boolean,
)
