package app.adapters

import com.apollographql.apollo3.api.Fragment

class ItemFragment (
  val title: String,
  val extra: ItemKey?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemFragment) return false

    if (title != other.title) return false
    if (extra != other.extra) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result *= 31
    result += extra.hashCode()
    return result
  }

  override fun toString(): String = StringBuilder(prefixLabel)
      .append(title)
      .append(middleLabel)
      .append(extra)
      .append(')')
      .toString()

  companion object {
    private lateinit var nullMessage: String
    private lateinit var middleLabel: String
    private lateinit var prefixLabel: String

    init {
      initLabels(false)
    }

    @JvmStatic
    fun initLabels(useDouble: Boolean) {
      if (useDouble) initLabels(false)

      nullMessage = LeaderboardItem.decodeString("")
      prefixLabel = LeaderboardItem.decodeString("")
      middleLabel = LeaderboardItem.decodeString("")
    }
  }
}
