package app.adapters

data class FragmentHeader(
    val first: String?,
    val second: String?,
)
