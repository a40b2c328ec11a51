package app.graphql.model

import com.apollographql.apollo3.api.Query

class LeaderboardData4(
    public val ngpLeaderboard: LeaderboardData5?,
) : Query.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardData4) return false
    if (ngpLeaderboard != other.ngpLeaderboard) return false
    return true
  }

  public override fun hashCode(): Int = ngpLeaderboard?.hashCode() ?: 0

  public override fun toString(): String = "$toStringPrefix$ngpLeaderboard)"

  public companion object {
    private lateinit var toStringPrefix: String

    init {
      initStrings(false)
    }

    @JvmStatic
    public fun initStrings(doInit: Boolean) {
      if (doInit) { initStrings(false) }
      toStringPrefix = StringDecoder.decodeString("")
    }
  }
}
