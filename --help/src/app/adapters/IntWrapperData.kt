package app.adapters

data class IntWrapperData(
    val runtimeSec: Int?,
)
