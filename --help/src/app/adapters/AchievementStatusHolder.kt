package app.adapters

data class AchievementStatusHolder(
  val `__typename`: String
,
  val `achievementStatus`: ItemFragment2
) {  
  public override fun toString(): String = StringBuilder(toStringPrefix).apply {
  append(`__typename`)
  append(toStringSeparator).append(`achievementStatus`)
  append(')')
  }.toString()

  public companion object {
    private lateinit var toStringPrefix: String

    private lateinit var nullMessage: String

    private lateinit var achievementStatusMessage: String

    private lateinit var toStringSeparator: String

    init {
      initStrings(reinit = false)
    }

    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) initStrings(reinit = false)
      toStringPrefix = StringDecoder.decodeString("")
      nullMessage = StringDecoder.decodeString("")
      achievementStatusMessage = StringDecoder.decodeString("")
      toStringSeparator = StringDecoder.decodeString("")
    }
  }
}
