package app.adapters

data class DisplayItem(
  val id: Int?,
  val displayName: String?,
  val isDisplayable: Boolean?
) {
  override fun toString(): String = toStringPrefix + id + toStringMiddle1 + displayName + toStringMiddle2 + isDisplayable + ")"

  companion object {
    lateinit var toStringPrefix: String
    lateinit var toStringMiddle1: String
    lateinit var toStringMiddle2: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(stage: Boolean) {
      if (stage) {
        initStrings(false)
      }
      toStringPrefix = LeaderboardItem.decodeString("")
      toStringMiddle1 = LeaderboardItem.decodeString("")
      toStringMiddle2 = LeaderboardItem.decodeString("")
    }
  }
}
