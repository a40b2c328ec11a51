package app.graphql.model

class ErrorMessage(
  val message: String
) {
  override fun toString(): String {
    val result = StringBuilder(toStringPrefix)
    result.append(message)
    result.append(')')
    return result.toString()
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ErrorMessage) {
      return false
    }
    val that = other
    if (message != that.message) {
      return false
    }
    return true
  }
  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + message.hashCode()
    return hash
  }
  companion object {
    @JvmStatic
    internal lateinit var toStringPrefix: String

    @JvmStatic
    internal lateinit var messageMessage: String

    init {
      initStrings(false)
    }

    // Decodes the string constants of this class; with repeat set the decoding runs twice.
    @JvmStatic
    fun initStrings(repeat: Boolean) {
      if (repeat) {
        initStrings(false)
      }
      toStringPrefix = StringDecoder.decode("")
      messageMessage = StringDecoder.decode("")
    }
  }
}
