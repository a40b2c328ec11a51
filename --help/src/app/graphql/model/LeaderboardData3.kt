package app.graphql.model

class LeaderboardData3(
  val typename: String,
  val leaderboard: EntryGroup?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardData3) return false
    if (typename != other.typename) return false
    if (leaderboard != other.leaderboard) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + (leaderboard?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return StringBuilder(toStringPrefix).append(this.typename).
      append(toStringSuffix).append(this.leaderboard).append(')').toString()
  }

  companion object {
    lateinit var nullCheckMessage: String
    lateinit var toStringPrefix: String
    lateinit var toStringSuffix: String

    init {
      initStrings(false)
    }

    fun initStrings(calledAlready: Boolean) {
      if (calledAlready) {
        initStrings(false)
      }
      nullCheckMessage = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
      toStringSuffix = StringDecoder.decodeString("")
    }
  }
}
