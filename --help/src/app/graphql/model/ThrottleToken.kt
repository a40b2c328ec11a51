package app.graphql.model

class ThrottleToken(
  val handle: String,
  val nextAvailableAfterMillis: Int
) {
  override fun toString(): String {
    val result = StringBuilder(toStringPrefix)
    result.append(handle)
    result.append(toStringSeparatorMillis)
    result.append(nextAvailableAfterMillis)
    result.append(')')
    return result.toString()
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ThrottleToken) {
      return false
    }
    val that = other
    if (handle != that.handle) {
      return false
    }
    if (nextAvailableAfterMillis != that.nextAvailableAfterMillis) {
      return false
    }
    return true
  }
  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + handle.hashCode()
    hash = hash * 31 + nextAvailableAfterMillis.hashCode()
    return hash
  }
  companion object {
    @JvmStatic
    internal lateinit var toStringPrefix: String

    @JvmStatic
    internal lateinit var handleMessage: String

    @JvmStatic
    internal lateinit var toStringSeparatorMillis: String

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
      handleMessage = StringDecoder.decode("")
      toStringSeparatorMillis = StringDecoder.decode("")
    }
  }
}
