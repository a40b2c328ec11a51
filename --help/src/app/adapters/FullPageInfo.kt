package app.adapters

class FullPageInfo (
  val endCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FullPageInfo) return false

    if (endCursor != other.endCursor) return false
    if (hasNextPage != other.hasNextPage) return false
    if (hasPreviousPage != other.hasPreviousPage) return false

    return true
  }

  override fun hashCode(): Int {
    var result = endCursor.hashCode()
    result *= 31
    result += hasNextPage.hashCode()
    result *= 31
    result += hasPreviousPage.hashCode()
    return result
  }

  override fun toString(): String = StringBuilder(prefixLabel)
      .append(endCursor)
      .append(middleLabel)
      .append(hasNextPage)
      .append(suffixLabel)
      .append(hasPreviousPage)
      .append(')')
      .toString()

  companion object {
    private lateinit var suffixLabel: String
    private lateinit var middleLabel: String
    private lateinit var prefixLabel: String

    init {
      initLabels(false)
    }

    @JvmStatic
    fun initLabels(useDouble: Boolean) {
      if (useDouble) initLabels(false)

      prefixLabel = LeaderboardItem.decodeString("")
      middleLabel = LeaderboardItem.decodeString("")
      suffixLabel = LeaderboardItem.decodeString("")
    }
  }
}
