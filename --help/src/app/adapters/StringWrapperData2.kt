package app.adapters

data class StringWrapperData2(
    val typename: String,
)
