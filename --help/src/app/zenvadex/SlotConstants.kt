package app.zenvadex

/**
 * The four states of a stored slot, by ordinal as the slot table keeps them: 0 in step with the
 * server, 1 and 3 changed here (the local states [codes] that wait to go up), 2 in conflict.
 */
enum class SlotConstants {
    SYNCED,
    LOCAL_CHANGED,
    CONFLICT,
    LOCAL_ONLY;

    companion object {
        fun fromOrdinal(ordinal: Int): SlotConstants? = EnumLookup.fromOrdinal(ordinal)

        val codes: List<Int> get() = EnumLookup.codes
    }
}
