package app.graphql.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

class AlertEntry(
    public val __typename: String,
    public val alertFields: AlertFields,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertEntry) return false
    if (__typename != other.__typename) return false
    if (alertFields != other.alertFields) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = result * 31 + alertFields.hashCode()
    return result
  }

  public override fun toString(): String =
      "$toStringPrefix${__typename}$toStringSeparator${alertFields})"

  public companion object {
    private lateinit var typenameNullMessage: String

    private lateinit var toStringPrefix: String

    private lateinit var alertFieldsNullMessage: String

    private lateinit var toStringSeparator: String

    init {
      initStrings(false)
    }

    @JvmStatic
    public fun initStrings(doInit: Boolean) {
      if (doInit) { initStrings(false) }
      typenameNullMessage = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
      alertFieldsNullMessage = StringDecoder.decodeString("")
      toStringSeparator = StringDecoder.decodeString("")
    }
  }
}
