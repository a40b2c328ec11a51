package app.adapters

data class PinotNavigationAction(
  val __typename: String,
  val onPinotNavigateToAppStoreAction: TypedRef?,
  val onPinotNavigateToNetflixAppAction: TypenameHolder3?,
) {
  companion object {
    private lateinit var appActionLabel: String
    private lateinit var appStoreLabel: String
    private lateinit var typenameMessage: String
    private lateinit var toStringPrefix: String
    @JvmField
    var navigationSalt: Int = 0x1847

    init {
      initStrings(_try = false)
    }

    @JvmStatic
    fun initStrings(_try: Boolean) {
      if (_try) initStrings(_try = false)
      appActionLabel = LeaderboardItem.decodeString("")
      appStoreLabel = LeaderboardItem.decodeString("")
      typenameMessage = LeaderboardItem.decodeString("")
      toStringPrefix = LeaderboardItem.decodeString("")
    }
  }

  override fun toString(): String = "$toStringPrefix$__typename$appStoreLabel$onPinotNavigateToAppStoreAction$appActionLabel$onPinotNavigateToNetflixAppAction)"
}
