package com.netflix.nfgsdk.internal.zenvadex.db

/**
 * Stored by ordinal in Slot.state, so order matters.
 */
enum class SlotOrigin {
  REMOTE,
  LOCAL,
  CONFLICT;

  companion object {
    /**
     * Returns null outside 0..2 instead of throwing.
     */
    fun fromOrdinal(ordinal: Int): SlotOrigin? {
      return values().find { it.ordinal == ordinal }
    }
  }
}
