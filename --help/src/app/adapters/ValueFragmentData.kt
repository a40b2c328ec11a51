package app.adapters

import com.apollographql.apollo3.api.Fragment

data class ValueFragmentData(
  @JvmField val value: String
) : Fragment.Data {
  override fun toString(): String = toStringPrefix + value + ")"

  companion object {
    lateinit var toStringPrefix: String
    lateinit var valueMessage: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(stage: Boolean) {
      if (stage) {
        initStrings(false)
      }
      valueMessage = LeaderboardItem.decodeString("")
      toStringPrefix = LeaderboardItem.decodeString("")
    }
  }
}
