package app.adapters

data class VideoWrapper(
  val video: NamedCount?,
) {
  companion object {
    private lateinit var toStringPrefix: String

    init {
      initStrings(_try = false)
    }

    @JvmStatic
    fun initStrings(_try: Boolean) {
      if (_try) initStrings(_try = false)
      toStringPrefix = LeaderboardItem.decodeString("")
    }
  }

  override fun toString(): String = "$toStringPrefix$video)"
}
