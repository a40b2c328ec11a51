package app.adapters

import util.StringFormatter

class FullHandle (
  val handle: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FullHandle) return false

    if (handle != other.handle) return false

    return true
  }

  override fun hashCode(): Int = handle.hashCode()

  override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(prefixLabel), handle, ')')

  companion object {
    private lateinit var prefixLabel: String

    init {
      initLabels(false)
    }

    @JvmStatic
    fun initLabels(useDouble: Boolean) {
      if (useDouble) initLabels(false)

      prefixLabel = LeaderboardItem.decodeString("")
    }
  }
}
