/*
 * Holds a typename, a game summary and an artwork fragment, and formats toString from companion
 * strings that LeaderboardItem.decodeString fills when the companion first loads.
 */
package app.adapters

data class GameItem(
  val __typename: String,
  val gameSummary: GameSummary,
  val gameArtwork: NodeFragmentData
) {
  override fun toString(): String = toStringPrefix + __typename + toStringMiddle1 + gameSummary + toStringMiddle2 + gameArtwork + ")"

  companion object {
    lateinit var toStringPrefix: String
    lateinit var toStringMiddle1: String
    lateinit var typenameMessage: String
    lateinit var gameArtworkMessage: String
    lateinit var toStringMiddle2: String
    lateinit var gameSummaryMessage: String

    init {
      initStrings(false)
    }

    /**
     * Passing true assigns every string twice, first in the nested call and then below. The order
     * of the assignments has no effect, since none of them reads another.
     */
    @JvmStatic
    fun initStrings(stage: Boolean) {
      if (stage) {
        initStrings(false)
      }
      toStringPrefix = LeaderboardItem.decodeString("")
      typenameMessage = LeaderboardItem.decodeString("")
      toStringMiddle1 = LeaderboardItem.decodeString("")
      toStringMiddle2 = LeaderboardItem.decodeString("")
      gameArtworkMessage = LeaderboardItem.decodeString("")
      gameSummaryMessage = LeaderboardItem.decodeString("")
    }
  }
}
