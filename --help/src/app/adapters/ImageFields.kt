package app.adapters

class ImageFields(
  val __typename: String,
  val basicImage: TitleFragmentData
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageFields) return false

    if (__typename != other.__typename) return false
    if (basicImage != other.basicImage) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + basicImage.hashCode()
    return result
  }

  override fun toString() =
      "$prefix$__typename$separator$basicImage)"

  companion object {
    private lateinit var prefix: String

    private lateinit var separator: String

    private lateinit var typenameMessage: String

    private lateinit var basicImageMessage: String

    fun initStrings(z: Boolean) {
      if (z) initStrings(false)
      typenameMessage = LeaderboardItem.decodeString("")
      prefix = LeaderboardItem.decodeString("")
      basicImageMessage = LeaderboardItem.decodeString("")
      separator = LeaderboardItem.decodeString("")
    }

    init {
      initStrings(false)
    }
  }
}
