package com.netflix.games.progression.leaderboards

/**
 * Information about a leaderboard.
 */
data class LeaderboardInfo(
  val name: String,
  val entryCount: Int
) {
  override fun toString(): String = buildString {
    append(toStringPrefix)
    append(name)
    append(toStringAfterEntryCount)
    append(entryCount)
    append("")
  }

  public companion object {
    // Labels used by toString(), decoded when the class is loaded.
    private val toStringAfterEntryCount: String = LeaderboardOption.decodeString("")
    private val toStringPrefix: String = LeaderboardOption.decodeString("")
  }
}
