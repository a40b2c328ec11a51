package com.netflix.games.player.access

/**
 * Access info for a player.
 *
 * @property playerId the id of the player.
 */
data class PlayerAccessInfo(
  val playerId: String
) {

  override fun toString(): String =
    "$toStringPrefix$playerId"

  companion object {
    internal lateinit var toStringPrefix: String

    init {
      initStrings(false)
    }

    internal lateinit var playerIdParamName: String

    @JvmStatic
    fun initStrings(initFirst: Boolean) {
      if (initFirst) {
        initStrings(false)
      }
      toStringPrefix = PlayerAccessEventType.decryptString("")
      playerIdParamName = PlayerAccessEventType.decryptString("")
    }
  }
}
