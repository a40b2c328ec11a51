package app.adapters

import com.apollographql.apollo3.api.Fragment

data class CardFragmentData(
  val __typename: String,
  val header: AggregatedStat2?,
  val content: TypenameHolder2?,
  val footer: TypenameHolder?,
) : Fragment.Data {
  companion object {
    private lateinit var toStringPrefix: String
    private lateinit var headerLabel: String
    private lateinit var contentLabel: String
    private lateinit var footerLabel: String
    private lateinit var typenameMessage: String

    init {
      initStrings(_try = false)
    }

    @JvmStatic
    fun initStrings(_try: Boolean) {
      if (_try) initStrings(_try = false)
      toStringPrefix = LeaderboardItem.decodeString("")
      headerLabel = LeaderboardItem.decodeString("")
      contentLabel = LeaderboardItem.decodeString("")
      footerLabel = LeaderboardItem.decodeString("")
      typenameMessage = LeaderboardItem.decodeString("")
    }
  }

  override fun toString(): String = "$toStringPrefix$__typename$headerLabel$header$contentLabel$content$footerLabel$footer)"
}
