package app.adapters

import com.apollographql.apollo3.api.Fragment

data class TitleFragmentData(
  @JvmField val name: String?,
  @JvmField val slug: String?
) : Fragment.Data {
  override fun toString(): String = toStringPrefix + name + toStringMiddle + slug + ")"

  companion object {
    lateinit var toStringPrefix: String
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
      toStringPrefix = LeaderboardItem.decodeString("")
    }
  }
}
