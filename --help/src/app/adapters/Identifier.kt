package app.adapters

import util.StringFormatter

class Identifier(val id: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Identifier) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString() = StringFormatter.appendAndClose(StringBuilder(toStringPrefix), id, ')')

  companion object {
    init {
      initStrings(false)
    }

    internal lateinit var toStringPrefix: String

    internal lateinit var identifierNullMessage: String

    fun initStrings(retry: Boolean) {
      if(retry) initStrings(false)
      identifierNullMessage = StringDecoder3.decodeString("")
      toStringPrefix = StringDecoder3.decodeString("")
    }
  }
}
