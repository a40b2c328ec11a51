/*
 * Holds one page of a connection result: a total count, a nullable list of edges and the cursor
 * page info. Equality, hashing and the text form are all based on these three values, so two
 * instances with equal fields behave as one key in sets and maps.
 */
package app.adapters

class PageConnection (
  val totalCount: Int,
  val edges: List<Edge>?,
  val pageInfo: CursorPageInfo
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PageConnection) return false

    // Fields are compared in declaration order, and the first difference returns false.
    if (!(this.totalCount == other.totalCount)) {
      return false
    }
    if (!(this.edges == other.edges)) {
      return false
    }
    if (!(this.pageInfo == other.pageInfo)) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var __result = totalCount.hashCode()
    // A null edge list contributes 0, so it hashes the same way that null compares equal in
    // equals.
    __result = 31 * __result + (edges?.hashCode() ?: 0)
    __result = 31 * __result + pageInfo.hashCode()
    return __result
  }

  /**
   * Builds the header label, then each value preceded by its label, and closes with ')'.
   */
  override fun toString(): String =
    StringBuilder(headerLabel)

    .append(this.totalCount)

    .append(edgesLabel)

    .append(this.edges)

    .append(pageInfoLabel)

    .append(this.pageInfo)

    .append(')')
    .toString()

  companion object {
    val headerLabel: String = Strings.decodeString("")

    val edgesLabel: String = Strings.decodeString("")

    val pageInfoLabel: String = Strings.decodeString("")
  }
}
