/*
 * Pairs a cursor string with a nullable carousel node, and its toString joins a decoded prefix,
 * the cursor, a decoded separator, the node and a closing parenthesis.
 */
package app.adapters

data class CursorEdge(
  val cursor: String,
  val node: CarouselSectionRef?
) {
  companion object {
    private lateinit var toStringSeparator: String

    private lateinit var cursorMsg: String

    private lateinit var toStringPrefix: String

    /**
     * Runs on first use of the companion, so the lateinit strings are set before toString reads
     * them.
     */
    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(calledByClinit: Boolean) {
      if (calledByClinit) {
        initStrings(false)
      }
      toStringSeparator = LeaderboardItem.decode("")
      cursorMsg = LeaderboardItem.decode("")
      toStringPrefix = LeaderboardItem.decode("")
    }
  }

  override fun toString(): String =
      StringBuilder(toStringPrefix).append(cursor).append(toStringSeparator).append(node).append(')').toString()
}
