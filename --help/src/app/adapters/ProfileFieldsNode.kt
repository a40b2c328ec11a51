package app.adapters

class ProfileFieldsNode(
  val __typename: String,
  val profileFields: DetailsData,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileFieldsNode) return false
    if (__typename != other.__typename) return false
    if (profileFields != other.profileFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + profileFields.hashCode()
    return result
  }

  override fun toString(): String = StringBuilder(toStringPrefix)
    .append(__typename).append(profileFieldsLabel).append(profileFields)
    .append(')').toString()

  companion object {
    init {
      initStrings(false)
    }

    internal lateinit var typenameNullMessage: String
    internal lateinit var profileFieldsLabel: String
    internal lateinit var toStringPrefix: String
    internal lateinit var profileFieldsNullMessage: String

    fun initStrings(retry: Boolean) {
      if(retry) initStrings(false)
      profileFieldsNullMessage = StringDecoder3.decodeString("")
      toStringPrefix = StringDecoder3.decodeString("")
      profileFieldsLabel = StringDecoder3.decodeString("")
      typenameNullMessage = StringDecoder3.decodeString("")
    }
  }
}
