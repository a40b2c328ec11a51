package app.adapters

data class EntryUserRef(
    val id: String,
    val name: FullHandle?,
)
