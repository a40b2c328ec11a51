package app.adapters

data class TrackingInfoFragmentWrapper(
  val __typename: String,
  val pinotGamesSdkPageTrackingInfoFragment: NameData,
) {
  companion object {
    private lateinit var toStringPrefix: String
    private lateinit var typenameMessage: String
    private lateinit var trackingMessage: String
    private lateinit var trackingLabel: String

    init {
      initStrings(_try = false)
    }

    @JvmStatic
    fun initStrings(_try: Boolean) {
      if (_try) initStrings(_try = false)
      toStringPrefix = LeaderboardItem.decodeString("")
      typenameMessage = LeaderboardItem.decodeString("")
      trackingMessage = LeaderboardItem.decodeString("")
      trackingLabel = LeaderboardItem.decodeString("")
    }
  }

  override fun toString(): String = "$toStringPrefix$__typename$trackingLabel$pinotGamesSdkPageTrackingInfoFragment)"
}
