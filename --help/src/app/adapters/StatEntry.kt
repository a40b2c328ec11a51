package app.adapters

data class StatEntry(
  val statDefinitionName: String,
  val statValue: Int,
  val aggregatedStatValue: Int,
) {
  companion object {
    private lateinit var toStringPrefix: String
    private lateinit var aggregateLabel: String
    private lateinit var statNameMessage: String
    private lateinit var valueLabel: String

    init {
      initStrings(_try = false)
    }

    @JvmStatic
    fun initStrings(_try: Boolean) {
      if (_try) initStrings(_try = false)
      toStringPrefix = LeaderboardItem.decodeString("")
      statNameMessage = LeaderboardItem.decodeString("")
      valueLabel = LeaderboardItem.decodeString("")
      aggregateLabel = LeaderboardItem.decodeString("")
    }
  }

  override fun toString(): String = "$toStringPrefix$statDefinitionName$valueLabel$statValue$aggregateLabel$aggregatedStatValue)"
}
