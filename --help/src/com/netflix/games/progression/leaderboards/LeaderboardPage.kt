package com.netflix.games.progression.leaderboards

/**
 * Leaderboard Page that contains a collection of entries and cursors.
 * Has [leaderboardEntries], a list of @type [LeaderboardEntry], [startCursor], a cursor
 * for populating the previous page of the leaderboard, and [endCursor], a cursor for populating the
 * next page of the leaderboard.
 */
public data class LeaderboardPage(
  val leaderboardEntries: List<LeaderboardEntry>?,
  val startCursor: String?,
  val endCursor: String?
) {

  override fun toString(): String = buildString {
    append(toStringPrefix)
    append(leaderboardEntries)
    append(toStringAfterEntries)
    append(startCursor)
    append(toStringAfterStartCursor)
    append(endCursor)
    append("")
  }

  /**
   * True when leaderboardPage provides a [startCursor] that
   * enables the fetching the previous page of a leaderboard.
   */
  val hasPreviousPage: Boolean
    get() = startCursor.isNullOrBlank().not()

  /**
   * True when leaderboardPage provides a [endCursor] that
   * enables the fetching the next page of a leaderboard.
   */
  val hasNextPage: Boolean
    get() = endCursor.isNullOrBlank().not()

  public companion object {
    // Labels used by toString(), decoded when the class is loaded.
    private val toStringAfterStartCursor: String = LeaderboardOption.decodeString("")
    private val toStringAfterEntries: String = LeaderboardOption.decodeString("")
    private val toStringPrefix: String = LeaderboardOption.decodeString("")
  }
}
