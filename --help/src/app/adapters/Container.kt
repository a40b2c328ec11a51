package app.adapters

data class Container(
    val basicImage: BasicImageHolder?,
)
