package app.adapters

data class EntityConnectionWrapper(
  val __typename: String,
  val pinotEntityConnection: ContentPayload,
) {
  companion object {
    private lateinit var typenameMessage: String
    private lateinit var toStringPrefix: String
    private lateinit var connectionLabel: String
    private lateinit var connectionMessage: String

    init {
      initStrings(_try = false)
    }

    @JvmStatic
    fun initStrings(_try: Boolean) {
      if (_try) initStrings(_try = false)
      typenameMessage = LeaderboardItem.decodeString("")
      toStringPrefix = LeaderboardItem.decodeString("")
      connectionLabel = LeaderboardItem.decodeString("")
      connectionMessage = LeaderboardItem.decodeString("")
    }
  }

  override fun toString(): String = "$toStringPrefix$__typename$connectionLabel$pinotEntityConnection)"
}
