package com.netflix.games.player.access

/**
 * The kind of a [PlayerAccessEvent]: access gained, lost, or switched to a different player.
 */
enum class PlayerAccessEventType {
  ACCESS_GAINED,
  ACCESS_LOST,
  PLAYER_SWITCHED;

  companion object {
    /** The package's string decoder; the package has no other, so it returns its argument. */
    @JvmStatic
    fun decryptString(s: String): String = s
  }
}
