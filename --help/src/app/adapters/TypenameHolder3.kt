package app.adapters

data class TypenameHolder3(
    val typename: String,
)
