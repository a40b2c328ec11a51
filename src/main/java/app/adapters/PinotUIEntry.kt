package app.adapters

/**
 * Pairs a typename with a summary fragment, and its toString joins a decoded prefix, the typename,
 * a decoded separator, the fragment and a closing parenthesis.
 */
data class PinotUIEntry(
  val typename: String,
  val pinotUIEntity: SummaryFragment
) {
  companion object {
    private lateinit var typenameMsg: String

    private lateinit var pinotUIEntityMsg: String

    private lateinit var toStringPrefix: String

    private lateinit var toStringSeparator: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(calledByClinit: Boolean) {
      if (calledByClinit) {
        initStrings(false)
      }
      typenameMsg = LeaderboardItem.decode("")
      pinotUIEntityMsg = LeaderboardItem.decode("")
      toStringPrefix = LeaderboardItem.decode("")
      toStringSeparator = LeaderboardItem.decode("")
    }
  }

  override fun toString(): String =
      StringBuilder(toStringPrefix).append(typename).append(toStringSeparator).append(pinotUIEntity).append(
      ')').toString()
}
