package app.adapters

class ConfigHolder(
  val handleConfiguration: ConfigurationOption?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ConfigHolder) return false

    if (handleConfiguration != other.handleConfiguration) return false

    return true
  }

  override fun hashCode(): Int = handleConfiguration.hashCode()

  override fun toString(): String {
    return "$TO_STRING_PREFIX$handleConfiguration)"
  }
  companion object {
    init {
      initStrings(false)
    }
    lateinit var TO_STRING_PREFIX: String
    fun initStrings(reloadRequested: Boolean = false) {
      if (reloadRequested) initStrings(false)
      TO_STRING_PREFIX = LeaderboardItem.decodeString("").toString()
    }

  }
}
