package app.adapters

import com.apollographql.apollo3.api.Fragment

public class NodeFragmentData(
  public val node: CacheEntry?,
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NodeFragmentData) return false

    if (node != other.node) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (node?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    val result = StringBuilder(TO_STRING_PREFIX)
    result.append(node)
    result.append(')')
    return result.toString()
  }

  public companion object {
    init {
      initStrings(false)
    }
    lateinit var TO_STRING_PREFIX: String
    fun initStrings(reloadRequested: Boolean = false) {
      if (reloadRequested) initStrings(false)
      TO_STRING_PREFIX = LeaderboardItem.decodeString("")
    }
  }
}
