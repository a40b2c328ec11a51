package app.graphql.model

class LoginFlowInput(
  val flowKey: String,
  val recaptchaConfiguration: NodeOne?,
  val userLoginId: NodeTwo?,
  val password: NodeThree?
) {
  override fun toString(): String {
    val result = StringBuilder(toStringPrefix)
    result.append(flowKey)
    result.append(separatorBeforeRecaptcha)
    result.append(recaptchaConfiguration)
    result.append(separatorBeforeUserLoginId)
    result.append(userLoginId)
    result.append(separatorBeforePassword)
    result.append(password)
    result.append(')')
    return result.toString()
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LoginFlowInput) {
      return false
    }
    val that = other
    if (flowKey != that.flowKey) {
      return false
    }
    if (recaptchaConfiguration != that.recaptchaConfiguration) {
      return false
    }
    if (userLoginId != that.userLoginId) {
      return false
    }
    if (password != that.password) {
      return false
    }
    return true
  }
  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + flowKey.hashCode()
    hash = hash * 31 + (recaptchaConfiguration?.let { it.hashCode() } ?: 0)
    hash = hash * 31 + (userLoginId?.let { it.hashCode() } ?: 0)
    hash = hash * 31 + (password?.let { it.hashCode() } ?: 0)
    return hash
  }
  companion object {
    @JvmStatic
    internal lateinit var separatorBeforeUserLoginId: String

    @JvmStatic
    internal lateinit var toStringPrefix: String

    @JvmStatic
    internal lateinit var flowKeyMessage: String

    @JvmStatic
    internal lateinit var separatorBeforeRecaptcha: String

    @JvmStatic
    internal lateinit var separatorBeforePassword: String

    init {
      initStrings(false)
    }

    // Decodes the string constants of this class; with repeat set the decoding runs twice.
    @JvmStatic
    fun initStrings(repeat: Boolean) {
      if (repeat) {
        initStrings(false)
      }
      separatorBeforeUserLoginId = StringDecoder.decode("")
      toStringPrefix = StringDecoder.decode("")
      flowKeyMessage = StringDecoder.decode("")
      separatorBeforeRecaptcha = StringDecoder.decode("")
      separatorBeforePassword = StringDecoder.decode("")
    }
  }
}
