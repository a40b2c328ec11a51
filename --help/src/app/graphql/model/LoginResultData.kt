package app.graphql.model

class LoginResultData(
  val typename: String,
  val onLoginSuccess: AccountData?,
  val onLoginFailure: ErrorInfo3?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoginResultData) return false
    if (typename != other.typename) return false
    if (onLoginSuccess != other.onLoginSuccess) return false
    if (onLoginFailure != other.onLoginFailure) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + (onLoginSuccess?.hashCode() ?: 0)
    result = 31 * result + (onLoginFailure?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return StringBuilder(toStringPrefix).append(this.typename).
            append(toStringSeparatorOne).append(this.onLoginSuccess).append(toStringSeparatorTwo).
            append(this.onLoginFailure).append(')').toString()
  }

  companion object {
    lateinit var toStringPrefix: String
    lateinit var toStringSeparatorTwo: String
    lateinit var toStringSeparatorOne: String
    lateinit var nullCheckMessage: String

    init {
      initStrings(false)
    }

    fun initStrings(calledAlready: Boolean) {
      if (calledAlready) {
        initStrings(false)
      }
      toStringPrefix = StringDecoder.decodeString("")
      toStringSeparatorTwo = StringDecoder.decodeString("")
      toStringSeparatorOne = StringDecoder.decodeString("")
      nullCheckMessage = StringDecoder.decodeString("")
    }
  }
}
