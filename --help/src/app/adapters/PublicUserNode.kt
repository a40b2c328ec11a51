package app.adapters

class PublicUserNode(
  val __typename: String,
  val publicUser: LinkData,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PublicUserNode) return false
    if (__typename != other.__typename) return false
    if (publicUser != other.publicUser) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + publicUser.hashCode()
    return result
  }

  override fun toString(): String = StringBuilder(toStringPrefix)
    .append(__typename).append(publicUserLabel).append(publicUser)
    .append(')').toString()

  companion object {
    init {
      initStrings(false)
    }

    internal lateinit var toStringPrefix: String
    internal lateinit var typenameNullMessage: String
    internal lateinit var publicUserLabel: String
    internal lateinit var publicUserNullMessage: String

    fun initStrings(retry: Boolean) {
      if(retry) initStrings(false)
      typenameNullMessage = StringDecoder3.decodeString("")
      publicUserLabel = StringDecoder3.decodeString("")
      toStringPrefix = StringDecoder3.decodeString("")
      publicUserNullMessage = StringDecoder3.decodeString("")
    }
  }
}
