package app.adapters

class Connection (
  val totalCount: Int,
  val edges: List<EdgeNode>?,
  val pageInfo: PageInfo,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Connection) return false

    if (totalCount != other.totalCount) return false
    if (edges != other.edges) return false
    if (pageInfo != other.pageInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = totalCount.hashCode()
    result *= 31
    result += edges.hashCode()
    result *= 31
    result += pageInfo.hashCode()
    return result
  }

  override fun toString(): String = StringBuilder(prefixLabel)
      .append(totalCount)
      .append(suffixLabel)
      .append(edges)
      .append(labelB)
      .append(pageInfo)
      .append(')')
      .toString()

  companion object {
    private lateinit var labelB: String
    private lateinit var nullMessage: String
    private lateinit var prefixLabel: String
    private lateinit var suffixLabel: String

    init {
      initLabels(false)
    }

    @JvmStatic
    fun initLabels(useDouble: Boolean) {
      if (useDouble) initLabels(false)

      labelB = LeaderboardItem.decodeString("")
      nullMessage = LeaderboardItem.decodeString("")
      suffixLabel = LeaderboardItem.decodeString("")
      prefixLabel = LeaderboardItem.decodeString("")
    }
  }
}
