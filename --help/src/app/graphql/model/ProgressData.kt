package app.graphql.model

class ProgressData(
  val typename: String,
  val slot: SlotSnapshot3?,
  val validationError: OptionalString?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProgressData) return false
    if (typename != other.typename) return false
    if (slot != other.slot) return false
    if (validationError != other.validationError) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + (slot?.hashCode() ?: 0)
    result = 31 * result + (validationError?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return StringBuilder(toStringPrefix).append(this.typename).
      append(toStringSeparatorTwo).append(this.slot).append(toStringSeparatorOne).
      append(this.validationError).append(')').toString()
  }

  companion object {
    lateinit var nullCheckMessage: String
    lateinit var toStringPrefix: String
    lateinit var toStringSeparatorOne: String
    lateinit var toStringSeparatorTwo: String

    init {
      initStrings(false)
    }

    fun initStrings(calledAlready: Boolean) {
      if (calledAlready) {
        initStrings(false)
      }
      nullCheckMessage = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
      toStringSeparatorOne = StringDecoder.decodeString("")
      toStringSeparatorTwo = StringDecoder.decodeString("")
    }
  }
}
