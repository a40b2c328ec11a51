package com.netflix.games.player.access

/**
 * An event in which player access has been gained, lost, or switched to a different player.
 */
data class PlayerAccessEvent(
  val current: PlayerAccessInfo?,
  val previous: PlayerAccessInfo?
) {

  /**
   * Returns the corresponding [PlayerAccessEventType] for this event.
   *
   * | [previous] | [current] | [eventType]                                     |
   * |:----------:|:---------:|:-----------------------------------------------:|
   * |     id     |     id    | [PlayerAccessEventType.PLAYER_SWITCHED]         |
   * |    null    |     id    | [PlayerAccessEventType.ACCESS_GAINED]           |
   * |    any     |    null   | [PlayerAccessEventType.ACCESS_LOST]             |
   */
  fun eventType(): PlayerAccessEventType {
    if (current == null) {
      return PlayerAccessEventType.ACCESS_LOST
    }
    if (previous == null) {
      return PlayerAccessEventType.ACCESS_GAINED
    }
    return PlayerAccessEventType.PLAYER_SWITCHED
  }

  override fun toString(): String =
    "$toStringPrefix$current$toStringPreviousLabel$previous"

  companion object {
    internal lateinit var toStringPrefix: String
    internal lateinit var toStringPreviousLabel: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(initFirst: Boolean) {
      if (initFirst) {
        initStrings(false)
      }
      toStringPrefix = PlayerAccessEventType.decryptString("")
      toStringPreviousLabel = PlayerAccessEventType.decryptString("")
    }
  }
}
