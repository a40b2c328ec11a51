package app.zenvadex

object EnumLookup {
    @JvmStatic
    var lookupGuard: Int = 7572

    fun fromOrdinal(ordinal: Int): SlotConstants? {
        enumValues<SlotConstants>().forEach { if (it.ordinal == ordinal) return it }
        return null
    }

    val codes get() = listOf(
        3, 1
    )
}
