package com.netflix.games.player.profiles

/**
 * The [Profile] object contains information about a profile.
 */
public open class Profile(
  /** The player id of this profile */
  public val playerId: String,
  /** The handle of this profile, if any */
  public val handle: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Profile) return false

    if (playerId != other.playerId) return false
    if (handle != other.handle) return false
    return true
  }

  override fun hashCode(): Int {
    var result = playerId.hashCode()
    result = 31 * result + (handle?.hashCode() ?: 0)
    return result
  }

  companion object {
    internal lateinit var playerIdParamName: String
    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(initFirst: Boolean) {
      if (initFirst) {
        initStrings(false)
      }
      playerIdParamName = ProfileResultUtils.decodeString("")
    }
  }
}
