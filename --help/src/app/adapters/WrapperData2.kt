package app.adapters

import com.apollographql.apollo3.api.Fragment

class WrapperData2(
  val item: EntityConnectionWrapper?,
) : Fragment.Data {
  companion object {
    lateinit var toStringPrefix: String

    fun
        initLabels(recursive: Boolean) {
      if (recursive) initLabels(false)
      toStringPrefix = LeaderboardItem.decodeString("")
    }

    init {
      initLabels(false)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WrapperData2) return false

    if (item != other.`item`) return false
    return true
  }

  override fun hashCode(): Int = item.hashCode()

  override fun toString(): String = StringBuilder(toStringPrefix)
    .append(item)
    .append(')')
    .toString()
}
