package app.graphql.model

import app.adapters.AuthorFragment

public data class AchievementResult(
  public val __typename: String,
  public val achievement: AuthorFragment,
) {
  override fun toString(): String = buildString {
    append(AchievementResult.toStringPrefix)
    append(__typename)
    append(AchievementResult.achievementLabel)
    append(achievement)
    append(')')
  }

  public companion object {
    /**
     * Prefix for toString() method.
     */
    public lateinit var toStringPrefix: String

    public lateinit var achievementLabel: String

    public lateinit var typenameArgName: String

    public lateinit var achievementArgName: String

    init {
      initStrings(initialized = false)
    }

    public fun initStrings(initialized: Boolean) {
      if (initialized) {
        initStrings(initialized = false)
      }
      typenameArgName = ReasonWrapper.decodeString("")
      toStringPrefix = ReasonWrapper.decodeString("")
      achievementLabel = ReasonWrapper.decodeString("")
      achievementArgName = ReasonWrapper.decodeString("")
    }
  }
}
