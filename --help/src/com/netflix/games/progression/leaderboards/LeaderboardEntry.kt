package com.netflix.games.progression.leaderboards

import com.netflix.games.player.profiles.Profile

/**
 * Leaderboard Entry that contains a [position], the [rank] of the entry on the leaderboard,
 * its [score] and the [Profile] of the entry in [profile].
 */
public data class LeaderboardEntry(
  val position: Int,
  val rank: Int,
  val score: Long,
  val profile: Profile
) {
  override fun toString(): String = buildString {
    append(toStringPrefix)
    append(position)
    append(toStringAfterRank)
    append(rank)
    append(toStringAfterScore)
    append(score)
    append(toStringAfterProfile)
    append(profile)
    append("")
  }

  public companion object {
    // Labels used by toString(), decoded when the class is loaded.
    private val toStringPrefix: String = LeaderboardOption.decodeString("")
    private val toStringAfterProfile: String = LeaderboardOption.decodeString("")
    private val toStringAfterRank: String = LeaderboardOption.decodeString("")
    private val toStringAfterScore: String = LeaderboardOption.decodeString("")
  }
}
