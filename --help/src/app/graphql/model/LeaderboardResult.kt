package app.graphql.model

public data class LeaderboardResult(
  public val __typename: String,
  public val onNGPLeaderboard: Leaderboard?,
) {
  override fun toString(): String = buildString {
    append(LeaderboardResult.toStringPrefix)
    append(__typename)
    append(LeaderboardResult.leaderboardLabel)
    append(onNGPLeaderboard)
    append(')')
  }

  public companion object {
    /**
     * Prefix for toString() method.
     */
    public lateinit var toStringPrefix: String

    public lateinit var leaderboardLabel: String

    public lateinit var typenameArgName: String

    init {
      initStrings(initialized = false)
    }

    public fun initStrings(initialized: Boolean) {
      if (initialized) {
        initStrings(initialized = false)
      }
      leaderboardLabel = ReasonWrapper.decodeString("")
      toStringPrefix = ReasonWrapper.decodeString("")
      typenameArgName = ReasonWrapper.decodeString("")
    }
  }
}
