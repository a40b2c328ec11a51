/*
 * Pairs a typename with a game summary, and its toString joins a decoded prefix, the typename, a
 * decoded separator, the summary and a closing parenthesis.
 */
package app.adapters

data class GameSummaryHolder(
  val typename: String,
  val gameSummary: GameSummary
) {
  companion object {
    private lateinit var gameSummaryMsg: String

    private lateinit var typenameMsg: String

    private lateinit var toStringSeparator: String

    private lateinit var toStringPrefix: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(calledByClinit: Boolean) {
      // Passing true assigns the fields twice with the same decoded results, so both paths end in
      // the same state; reading a lateinit field before this runs would throw.
      if (calledByClinit) {
        initStrings(false)
      }
      gameSummaryMsg = LeaderboardItem.decode("")
      typenameMsg = LeaderboardItem.decode("")
      toStringSeparator = LeaderboardItem.decode("")
      toStringPrefix = LeaderboardItem.decode("")
    }
  }

  override fun toString(): String =
      StringBuilder(toStringPrefix).append(typename).append(toStringSeparator).append(gameSummary).append(')').toString()
}
