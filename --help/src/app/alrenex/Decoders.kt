package app.alrenex

/** The package decoder ([LoadSlotContinuation.decodeString]) under the names some of its files use. */
typealias AgentBase = LoadSlotContinuation

object i_2 {
    fun UJp(seed: String): String = LoadSlotContinuation.decodeString(seed)
}
