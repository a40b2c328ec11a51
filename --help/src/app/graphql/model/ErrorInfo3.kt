package app.graphql.model

import app.schema.types.ErrorCause

class ErrorInfo3(
    public val cause: ErrorCause,
    public val message: NullableStringValue2?,
    public val __typename: String,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorInfo3) return false
    if (cause != other.cause) return false
    if (message != other.message) return false
    if (__typename != other.__typename) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = cause.hashCode()
    result = result * 31 + (message?.hashCode() ?: 0)
    result = result * 31 + __typename.hashCode()
    return result
  }

  public override fun toString(): String =
      "$toStringPrefix${cause}$toStringSeparator${message}$toStringSuffix${__typename})"

  public companion object {
    private lateinit var typenameNullMessage: String

    private lateinit var toStringSuffix: String

    private lateinit var causeNullMessage: String

    private lateinit var toStringPrefix: String

    private lateinit var toStringSeparator: String

    init {
      initStrings(false)
    }

    @JvmStatic
    public fun initStrings(doInit: Boolean) {
      if (doInit) { initStrings(false) }
      causeNullMessage = StringDecoder.decodeString("")
      toStringSuffix = StringDecoder.decodeString("")
      toStringSeparator = StringDecoder.decodeString("")
      typenameNullMessage = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
    }
  }
}
