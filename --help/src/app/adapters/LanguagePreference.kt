package app.adapters

data class LanguagePreference(
  val preferredLanguageForGame: String,
  val defaultLanguageForGame: String
) {
  override fun toString(): String = toStringPrefix + preferredLanguageForGame + toStringMiddle + defaultLanguageForGame + ")"

  companion object {
    lateinit var toStringPrefix: String
    lateinit var defaultLanguageMessage: String
    lateinit var preferredLanguageMessage: String
    lateinit var toStringMiddle: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(stage: Boolean) {
      if (stage) {
        initStrings(false)
      }
      toStringPrefix = LeaderboardItem.decodeString("")
      defaultLanguageMessage = LeaderboardItem.decodeString("")
      toStringMiddle = LeaderboardItem.decodeString("")
      preferredLanguageMessage = LeaderboardItem.decodeString("")
    }
  }
}
