package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/**
 * Represents the current profile.
 */
public abstract class CurrentProfile(
  id: String,
  handle: String?,
  val preferredLanguage: String?
) : Profile(id, handle) {
  /**
   * Returns the legacy gamer profile id of the current profile.
   */
  public abstract fun getLegacyGamerProfileId(): NetflixResult<String>
  /**
   * Returns the legacy gamer access token of the current profile.
   */
  public abstract fun getLegacyGamerAccessToken(): NetflixResult<String>

  companion object {
    internal lateinit var idParamName: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(initFirst: Boolean) {
      if (initFirst) {
        initStrings(false)
      }
      idParamName = ProfileResultUtils.decodeString("")
    }
  }
}
