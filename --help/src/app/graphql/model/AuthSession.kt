package app.graphql.model

import app.adapters.NameData

data class AuthSession(
  val accessToken: TokenHolder,
  val ngpProfile: GameId,
  val ngpAuthenticatedUser: NameData?,
) {
  override fun toString(): String =
    "${toStringPrefix}${accessToken}${firstSeparator}${ngpProfile}${secondSeparator}${ngpAuthenticatedUser})"

  companion object {
    /** For use in [toString]. */
    private lateinit var secondSeparator: String

    /** For use in [toString]. */
    private lateinit var firstSeparator: String

    /** For use in [toString]. */
    private lateinit var toStringPrefix: String

    /** Initialize all static strings to their deobfuscated values. */
    fun initStrings(re: Boolean) {
      if (re) initStrings(false)
      secondSeparator = ReasonWrapper.decodeString("")
      firstSeparator = ReasonWrapper.decodeString("")
      toStringPrefix = ReasonWrapper.decodeString("")
    }

    init {
      initStrings(false)
    }
  }
}
