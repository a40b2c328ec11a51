/*
 * Holds a cursor string and an optional node, with hand-written equality and hashing. toString is
 * built from text that the companion decodes into lateinit fields. The companion's init block runs
 * initConstants before any of those fields can be read, so they are set by the time toString first
 * runs.
 */
package app.adapters

data class Edge(
  val cursor: String,
  val node: AppIconTreatmentHolder?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Edge) return false
    val otherEdge = other
    if (cursor != otherEdge.cursor) return false
    if (node != otherEdge.node) return false
    return true
  }

  /**
   * Uses the usual factor of 31. A null node contributes 0, so two equal edges always hash alike.
   */
  override fun hashCode(): Int {
    var result = cursor.hashCode()
    result = 31 * result + (node?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return buildString {
      val prefix = toStringPrefix
      val separator = toStringSeparator
      append(prefix).append(cursor).append(separator).append(node).append(')')
    }
  }

  companion object {
    private lateinit var cursorNullMessage: String

    private lateinit var toStringPrefix: String

    private lateinit var toStringSeparator: String

    init {
      initConstants(false)
    }

    /**
     * Passing true runs the assignments twice: once through the nested call with false, then again
     * here.
     */
    fun initConstants(_data: Boolean) {
      if (_data) {
        initConstants(false)
      }
      cursorNullMessage = LeaderboardItem.decodeString("")
      toStringPrefix = LeaderboardItem.decodeString("")
      toStringSeparator = LeaderboardItem.decodeString("")
    }
  }
}
