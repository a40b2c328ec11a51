package com.netflix.games.player.profiles

import com.netflix.games.Error

public data class ProfileResult(
  val profile: Profile?,
  val error: Error?
) {

  override fun toString(): String =
    "$profileLabel$profile$errorLabel$error"

  companion object {
    internal lateinit var errorLabel: String
    internal lateinit var profileLabel: String
    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(initFirst: Boolean) {
      if (initFirst) {
        initStrings(false)
      }
      errorLabel = ProfileResultUtils.decodeString("")
      profileLabel = ProfileResultUtils.decodeString("")
    }
  }
}
