package app.graphql.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

class AlertData(
  val typename: String,
  val alertFields: AlertFields
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertData) return false
    if (typename != other.typename) return false
    if (alertFields != other.alertFields) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + alertFields.hashCode()
    return result
  }

  override fun toString(): String {
    return StringBuilder(toStringPrefix).append(this.typename).append(toStringSeparator).
            append(this.alertFields).append(')').toString()
  }

  companion object {
    lateinit var nullCheckMessage: String
    lateinit var alertFieldsNullMessage: String
    lateinit var toStringSeparator: String
    lateinit var toStringPrefix: String

    init {
      initStrings(false)
    }

    fun initStrings(calledAlready: Boolean) {
      if (calledAlready) {
        initStrings(false)
      }
      nullCheckMessage = StringDecoder.decodeString("")
      alertFieldsNullMessage = StringDecoder.decodeString("")
      toStringSeparator = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
    }
  }
}
