package app.adapters

import util.StringFormatter

class KeyUrlPair(
  val key: String?,
  val url: String?,
) {
  override fun toString(): String {
    val result = StringBuilder(TO_STRING_PREFIX)
    result.append(key).append(LABEL_SEP)
    return StringFormatter.appendAndClose(result, url, ')')
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is KeyUrlPair) return false

    if (key != other.key) return false
    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    var result = key?.hashCode() ?: 0
    result = 31 * result + (url?.hashCode() ?: 0)
    return result
  }
  companion object {
    init {
      initStrings(false)
    }
    lateinit var LABEL_SEP: String
    lateinit var TO_STRING_PREFIX: String
    fun initStrings(reloadRequested: Boolean = false) {
      if (reloadRequested) initStrings(false)
      TO_STRING_PREFIX = LeaderboardItem.decodeString("").toString()
      LABEL_SEP = LeaderboardItem.decodeString("").toString()
    }

  }
}
