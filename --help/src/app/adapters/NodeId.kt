package app.adapters

import util.StringFormatter

class NodeId(
  val id: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NodeId) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(toStringPrefix), id, ')')

  companion object {
    lateinit var toStringPrefix: String
    lateinit var idLabel: String

    init {
      initStrings()
    }

    fun initStrings(reset: Boolean = false) {
      if (reset) initStrings()
      idLabel = StringDecoder3.decodeString("")
      toStringPrefix = StringDecoder3.decodeString("")
    }
  }
}
