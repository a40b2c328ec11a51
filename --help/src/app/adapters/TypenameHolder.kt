package app.adapters

import util.StringFormatter

data class TypenameHolder(
  val typename: String
) {
  companion object {
    private lateinit var toStringPrefix: String

    internal lateinit var typenameMsg: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(calledByClinit: Boolean) {
      if (calledByClinit) {
        initStrings(false)
      }
      toStringPrefix = LeaderboardItem.decode("")
      typenameMsg = LeaderboardItem.decode("")
    }
  }

  override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(toStringPrefix), typename, ')')
}
