package app.adapters

data class ConditionalData2(
    val typename: String,
    val onTreatment: Any?,
)
