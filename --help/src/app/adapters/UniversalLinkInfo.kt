package app.adapters

data class UniversalLinkInfo(
  val universalLinkUri: String?,
  val displaySubtitle: String?
) {
  override fun toString(): String {
    return buildString {
      val prefix = toStringPrefix
      val separator = toStringSeparator
      append(prefix).append(universalLinkUri).append(separator).append(displaySubtitle).append(')')
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UniversalLinkInfo) return false
    val otherInfo = other
    if (universalLinkUri != otherInfo.universalLinkUri) return false
    if (displaySubtitle != otherInfo.displaySubtitle) return false
    return true
  }

  override fun hashCode(): Int {
    var result = universalLinkUri?.hashCode() ?: 0
    result = 31 * result + (displaySubtitle?.hashCode() ?: 0)
    return result
  }

  companion object {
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
    }
  }
}
