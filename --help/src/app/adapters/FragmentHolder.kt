package app.adapters

data class FragmentHolder(
    val typename: String,
    val items: Any?,
)
