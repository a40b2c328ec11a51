package app.adapters

import app.schema.types.UnifiedId

data class GradientStyle(
  val orientation: UnifiedId,
  val showGradient: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GradientStyle) return false
    val otherStyle = other
    if (orientation !== otherStyle.orientation) return false
    if (showGradient != otherStyle.showGradient) return false
    return true
  }

  override fun hashCode(): Int {
    var result = orientation.hashCode()
    result = 31 * result + showGradient.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString {
      val prefix = toStringPrefix
      val separator = toStringSeparator
      append(prefix).append(orientation).append(separator).append(showGradient).append(')')
    }
  }

  companion object {
    private lateinit var orientationNullMessage: String

    private lateinit var toStringPrefix: String

    private lateinit var toStringSeparator: String

    init {
      initConstants(false)
    }

    fun initConstants(_data: Boolean) {
      if (_data) {
        initConstants(false)
      }
      toStringSeparator = LeaderboardItem.decodeString("")
      toStringPrefix = LeaderboardItem.decodeString("")
      orientationNullMessage = LeaderboardItem.decodeString("")
    }
  }
}
