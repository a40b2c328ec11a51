package app.adapters

import util.StringFormatter

class CursorPageInfo (
  val hasNextPage: Boolean,
  val endCursor: String?,
) {
  override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(prefixLabel)
      .append(hasNextPage)
      .append(suffixLabel), endCursor, ')')

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CursorPageInfo) return false

    if (hasNextPage != other.hasNextPage) return false
    if (endCursor != other.endCursor) return false

    return true
  }

  override fun hashCode(): Int {
    var result = hasNextPage.hashCode()
    result *= 31
    result += endCursor.hashCode()
    return result
  }

  companion object {
    private lateinit var suffixLabel: String
    private lateinit var prefixLabel: String

    init {
      initLabels(false)
    }

    @JvmStatic
    fun initLabels(useDouble: Boolean) {
      if (useDouble) initLabels(false)

      suffixLabel = LeaderboardItem.decodeString("")
      prefixLabel = LeaderboardItem.decodeString("")
    }
  }
}
