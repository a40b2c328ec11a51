package app.adapters

data class BadgeInner(
    val imageFields: ImageFields?,
)
