package app.adapters

import util.StringFormatter

class Url(
  val url: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Url) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int = url?.hashCode() ?: 0

  override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(toStringPrefix),url,')')

  companion object {
    init {
      initStrings(false)
    }

    internal lateinit var toStringPrefix: String

    fun initStrings(retry: Boolean) {
      if(retry) initStrings(false)
      toStringPrefix = StringDecoder3.decodeString("")
    }
  }
}
