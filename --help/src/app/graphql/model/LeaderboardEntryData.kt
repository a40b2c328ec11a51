package app.graphql.model

import app.adapters.SizedEntry

class LeaderboardEntryData(
  val typename: String,
  val leaderboardEntry: SizedEntry?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardEntryData) return false
    if (typename != other.typename) return false
    if (leaderboardEntry != other.leaderboardEntry) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + (leaderboardEntry?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = StringBuilder(toStringPrefix).append(this.typename).
          append(toStringSeparator).append(this.leaderboardEntry).append(')').toString()

  companion object {
    lateinit var toStringPrefix: String
    lateinit var toStringSeparator: String
    lateinit var nullCheckMessage: String

    init {
      initStrings(false)
    }

    fun initStrings(calledAlready: Boolean) {
      if (calledAlready) {
        initStrings(false)
      }
      toStringPrefix = StringDecoder.decodeString("")
      toStringSeparator = StringDecoder.decodeString("")
      nullCheckMessage = StringDecoder.decodeString("")
    }
  }
}
