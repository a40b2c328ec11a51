package app.adapters

data class UnlockRecord(
  val unlockedAt: Any,
  val markedReadAt: Any?
) {
  override fun toString(): String = toStringPrefix + unlockedAt + toStringMiddle + markedReadAt + ")"

  companion object {
    lateinit var toStringPrefix: String
    lateinit var unlockedAtMessage: String
    lateinit var toStringMiddle: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(stage: Boolean) {
      if (stage) {
        initStrings(false)
      }
      toStringMiddle = LeaderboardItem.decodeString("")
      unlockedAtMessage = LeaderboardItem.decodeString("")
      toStringPrefix = LeaderboardItem.decodeString("")
    }
  }
}
