package app.graphql.model

data class AchievementUnlockResult(
  val typename: String,
  val unlockSuccess: AchievementUnlock?,
  val unknownAchievementError: ConditionalRefX?,
  val archivedAchievementError: AchievementNotice?,
) {
  override fun toString(): String =
    "${toStringPrefix}${typename}${firstSeparator}${unlockSuccess}${secondSeparator}${unknownAchievementError}${thirdSeparator}${archivedAchievementError})"

  companion object {
    /** For use in [toString]. */
    private lateinit var toStringPrefix: String

    /** For use in [toString]. */
    private lateinit var thirdSeparator: String

    /** For use in [toString]. */
    private lateinit var secondSeparator: String

    /** For use in [toString]. */
    private lateinit var firstSeparator: String

    /** Initialize all static strings to their deobfuscated values. */
    fun initStrings(re: Boolean) {
      if (re) initStrings(false)
      toStringPrefix = ReasonWrapper.decodeString("")
      thirdSeparator =
        ReasonWrapper.decodeString("")
      secondSeparator =
        ReasonWrapper.decodeString("")
      firstSeparator = ReasonWrapper.decodeString("")
    }

    init {
      initStrings(false)
    }
  }
}
