package app.adapters

class EntityConnectionNode(
  val __typename: String,
  val pinotEntityConnection: ContentPayload,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EntityConnectionNode) return false
    if (__typename != other.__typename) return false
    if (pinotEntityConnection != other.pinotEntityConnection) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + pinotEntityConnection.hashCode()
    return result
  }

  override fun toString(): String = StringBuilder(toStringPrefix)
    .append(__typename).append(connectionLabel).append(pinotEntityConnection)
    .append(')').toString()

  companion object {
    init {
      initStrings(false)
    }

    internal lateinit var toStringPrefix: String
    internal lateinit var connectionLabel: String
    internal lateinit var typenameNullMessage: String
    internal lateinit var connectionNullMessage: String

    fun initStrings(retry: Boolean) {
      if(retry) initStrings(false)
      toStringPrefix = StringDecoder3.decodeString("")
      typenameNullMessage = StringDecoder3.decodeString("")
      connectionLabel = StringDecoder3.decodeString("")
      connectionNullMessage = StringDecoder3.decodeString("")
    }
  }
}
