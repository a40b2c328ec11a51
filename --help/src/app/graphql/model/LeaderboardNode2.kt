package app.graphql.model

class LeaderboardNode2(
  val __typename: String,
  val onNGPLeaderboard: EntriesPage?
) {
  override fun toString(): String {
    val result = StringBuilder(toStringPrefix)
    result.append(__typename)
    result.append(toStringSeparator)
    result.append(onNGPLeaderboard)
    result.append(')')
    return result.toString()
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LeaderboardNode2) {
      return false
    }
    val that = other
    if (__typename != that.__typename) {
      return false
    }
    if (onNGPLeaderboard != that.onNGPLeaderboard) {
      return false
    }
    return true
  }
  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + __typename.hashCode()
    hash = hash * 31 + (onNGPLeaderboard?.let { it.hashCode() } ?: 0)
    return hash
  }
  companion object {
    @JvmStatic
    internal lateinit var toStringPrefix: String

    @JvmStatic
    internal lateinit var typenameMessage: String

    @JvmStatic
    internal lateinit var toStringSeparator: String

    init {
      initStrings(false)
    }

    // Decodes the string constants of this class; with repeat set the decoding runs twice.
    @JvmStatic
    fun initStrings(repeat: Boolean) {
      if (repeat) {
        initStrings(false)
      }
      toStringPrefix = StringDecoder.decode("")
      typenameMessage = StringDecoder.decode("")
      toStringSeparator = StringDecoder.decode("")
    }
  }
}
